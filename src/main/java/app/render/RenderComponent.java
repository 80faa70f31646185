/*
 * Builds the object graph behind one render request: the constructor turns the app module, the
 * binding, the settings and the other module arguments into a web of value providers, each built
 * from providers assigned earlier in the same constructor. Single providers are chained into
 * request, setup, view, listener, renderer, result and response paths, and these end in the ad
 * loader provider. One executor source is shared by most factories. Listener providers are
 * gathered into sets and named providers into string-keyed maps. The overridden accessor methods
 * at the end read the finished graph: the loader, the listener group, the tracker, the
 * configuration, a context and new child components.
 */
package app.render;

import config.ConfigModule;
import java.util.LinkedHashMap;
import java.util.List;
import switching.NineInputFactory;
import switching.OneInputFactory;
import switching.ThreeInputFactory;

/**
 * All state is held in final fields set once while the instance is built. None of them is
 * reassigned later, so the graph stays fixed for the life of the component.
 */
public final class RenderComponent extends BaseComponent {
    /**
     * A field initializer runs before the constructor body, so this reference is already set when
     * it is wrapped into componentProvider further down. It lets providers in the graph get back
     * to this component.
     */
    public final RenderComponent renderComponent = this;
    /**
     * Kept for newChildComponent, which passes the same app module on to every child it creates.
     */
    public final AppModule appModule;
    /**
     * Read by adContext, which builds its value straight from the binding instead of going through
     * contextProvider.
     */
    public final ItemStartAppAdBinding binding;
    /**
     * Read by adConfiguration. It is also the source of every AppSettingsFactory provider built in
     * the constructor.
     */
    public final AppSettings settings;
    /**
     * Each provider field is assigned exactly once, in the constructor. A field read before its
     * own assignment line would still be null and would be passed on as null, so the order of the
     * assignments must be kept.
     */
    public final ValueProvider contextProvider;
    public final ValueProvider contextSettingsProvider;
    public final ValueProvider trackerProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider setupProvider;
    public final ValueProvider requestProvider;
    public final ValueProvider identifierProvider;
    public final ValueProvider contextInfoProvider;
    public final ValueProvider timeoutProvider;
    public final ValueProvider adRequestProvider;
    public final ValueProvider signalsProvider;
    public final ValueProvider rendererProvider;
    public final ValueProvider stageMapProvider;
    public final ValueProvider stageTrackerProvider;
    public final ValueProvider stageListenerProvider;
    public final ValueProvider defaultListenersProvider;
    public final ValueProvider setupListenerProvider;
    public final ValueProvider viewListenersProvider;
    public final ValueProvider timeoutListenerProvider;
    public final ValueProvider viewListenerSetProvider;
    public final ValueProvider listenerRegistryProvider;
    public final ValueProvider optionsProvider;
    public final ValueProvider optionsListenerProvider;
    public final ValueProvider renderResultProvider;
    public final ValueProvider viewConfigProvider;
    public final ValueProvider viewStateProvider;
    public final ValueProvider viewMonitorProvider;
    public final ValueProvider renderMonitorProvider;
    public final ValueProvider renderMonitorListenerProvider;
    public final ValueProvider eventListenersProvider;
    public final ValueProvider eventDispatcherProvider;
    public final ValueProvider eventEmitterProvider;
    public final ValueProvider appMeasurementNpaProvider;
    public final ValueProvider inspectorServerDataProvider;
    public final ValueProvider globalSettersProvider;
    public final ValueProvider bindingViewProvider;
    public final ValueProvider cookieProvider;
    public final ValueProvider renderInBrowserProvider;
    public final ValueProvider contentUrlOptOutProvider;
    public final ValueProvider contentVerticalOptOutProvider;
    public final ValueProvider appMeasurementConsentProvider;
    public final ValueProvider inspectorGestureProvider;
    public final ValueProvider testModeProvider;
    public final ValueProvider localSettersProvider;
    public final ValueProvider settersProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider clockListenerProvider;
    public final ValueProvider configProvider;
    public final ValueProvider networkProvider;
    public final ValueProvider signalModuleProvider;
    public final ValueProvider requestParametersProvider;
    public final ValueProvider parameterizedRequestProvider;
    public final ValueProvider requestSignalProvider;
    public final ValueProvider setupStateProvider;
    public final ValueProvider timeoutStateProvider;
    public final ValueProvider setupSignalProvider;
    public final ValueProvider optionsSignalProvider;
    public final ValueProvider settingsSignalProvider;
    public final ValueProvider inspectorStateProvider;
    public final ValueProvider inspectorSignalProvider;
    public final ValueProvider viewTrackerProvider;
    public final ValueProvider viewTrackingProvider;
    public final ValueProvider viewEventProvider;
    public final ValueProvider backgroundTaskProvider;
    public final ValueProvider backgroundListenerProvider;
    public final ValueProvider contextStateProvider;
    public final ValueProvider contextStateHolderProvider;
    public final ValueProvider bindingStateProvider;
    public final ValueProvider bindingListenerProvider;
    public final ValueProvider contextListenerProvider;
    public final ValueProvider appContextListenerProvider;
    public final ValueProvider contextSettingsSetProvider;
    public final ValueProvider contextSettingsListenerProvider;
    public final ValueProvider executionListenerProvider;
    public final ValueProvider viewListenerProvider;
    public final ValueProvider settingsListenerProvider;
    public final ValueProvider bindingHandlerProvider;
    public final ValueProvider bindingHandlerListenerProvider;
    public final ValueProvider appListenerProvider;
    public final ValueProvider viewTrackerListenerProvider;
    public final ValueProvider requestParametersListenerProvider;
    public final ValueProvider contextChangeListenerProvider;
    public final ValueProvider appStateListenerProvider;
    public final ValueProvider appStateProvider;
    public final ValueProvider appStateChangeListenerProvider;
    public final ValueProvider appConfigListenerProvider;
    public final ValueProvider appLifecycleListenerProvider;
    public final ValueProvider backgroundEventListenerProvider;
    public final ValueProvider systemListenerProvider;
    public final ValueProvider backgroundStateListenerProvider;
    public final ValueProvider browserListenerProvider;
    public final ValueProvider hostListenerProvider;
    public final ValueProvider executorStateProvider;
    public final ValueProvider adActivityListenerProvider;
    public final ValueProvider appEventListenerProvider;
    public final ValueProvider gmsModuleProvider;
    public final ValueProvider gmsModuleListenerProvider;
    public final ValueProvider timingListenerProvider;
    public final ValueProvider contextSettingsChangeListenerProvider;
    public final ValueProvider inspectorListenerProvider;
    public final ValueProvider viewContextListenerProvider;
    public final ValueProvider contextEventListenerProvider;
    public final ValueProvider hostEventListenerProvider;
    public final ValueProvider contextUpdateListenerProvider;
    public final ValueProvider appUpdateListenerProvider;
    public final ValueProvider appContextUpdateListenerProvider;
    public final ValueProvider adListenersProvider;
    public final ValueProvider adListenerDispatcherProvider;
    public final ValueProvider adViewHolderProvider;
    public final ValueProvider renderTaskProvider;
    public final ValueProvider renderTaskRunnerProvider;
    public final ValueProvider renderTaskListenerProvider;
    public final ValueProvider lifecycleListenersProvider;
    public final ValueProvider listenerGroupProvider;
    public final ValueProvider bindingOptionsProvider;
    /**
     * Built from FlagSource.INSTANCE and wrapped, then passed into the component configuration
     * factory.
     */
    public final ValueProvider flagProvider;
    public final ValueProvider componentConfigProvider;
    /**
     * Wraps this component itself, so the adapter and renderer factories that take it can reach
     * back into the component.
     */
    public final ValueProvider componentProvider;
    public final ValueProvider primaryAdapterProvider;
    public final ValueProvider primaryThirdPartyRendererProvider;
    public final ValueProvider secondaryAdapterProvider;
    public final ValueProvider secondaryThirdPartyRendererProvider;
    public final ValueProvider thirdPartyRendererProvider;
    public final ValueProvider rtbAdapterProvider;
    public final ValueProvider rtbExecutorProvider;
    public final ValueProvider rtbRewardedRendererProvider;
    public final ValueProvider firstPartyConfigProvider;
    public final ValueProvider firstPartyOptionsProvider;
    public final ValueProvider firstPartyLoaderProvider;
    public final ValueProvider firstPartyRendererProvider;
    public final ValueProvider bindingRecursionProvider;
    public final ValueProvider settingsRecursionProvider;
    public final ValueProvider recursiveRendererProvider;
    public final ValueProvider renderersProvider;
    public final ValueProvider rendererSelectorProvider;
    public final ValueProvider adLoaderTaskProvider;
    public final ValueProvider adsModuleStateListenerProvider;
    public final ValueProvider requestListenerProvider;
    public final ValueProvider requestListenersProvider;
    public final ValueProvider requestListenerGroupProvider;
    /**
     * Holds the null value created at its assignment and is passed as one of the ad loader
     * factory's inputs.
     */
    public final ValueProvider emptyProvider;
    public final ValueProvider resultConfigProvider;
    public final ValueProvider resultOptionsProvider;
    public final ValueProvider resultLoaderProvider;
    public final ValueProvider resultHandlerProvider;
    public final ValueProvider viewResultProvider;
    public final ValueProvider viewResultHandlerProvider;
    public final ValueProvider resultProcessorProvider;
    public final ValueProvider resultProcessorsProvider;
    public final ValueProvider adsModuleResultListenerProvider;
    public final ValueProvider requestResultListenerProvider;
    public final ValueProvider contextResultProvider;
    public final ValueProvider contextModuleResultProvider;
    public final ValueProvider setupResultListenerProvider;
    public final ValueProvider optionsResultListenerProvider;
    public final ValueProvider settingsResultListenerProvider;
    public final ValueProvider inspectorResultListenerProvider;
    public final ValueProvider resultMonitorProvider;
    public final ValueProvider resultMonitorListenerProvider;
    public final ValueProvider resultListenersProvider;
    public final ValueProvider resultListenerGroupProvider;
    public final ValueProvider resultPipelineProvider;
    public final ValueProvider responseParserProvider;
    public final ValueProvider responseHandlerProvider;
    public final ValueProvider responseEmitterProvider;
    public final ValueProvider responseValidatorProvider;
    public final ValueProvider responseLoaderProvider;
    public final ValueProvider responseProcessorProvider;
    public final ValueProvider responsePipelineProvider;
    public final ValueProvider adLoaderProvider;
    public final ValueProvider optionsLoadListenerProvider;
    public final ValueProvider settingsLoadListenerProvider;
    public final ValueProvider adsModuleLoadListenerProvider;
    public final ValueProvider optionsClickListenerProvider;
    public final ValueProvider settingsClickListenerProvider;
    public final ValueProvider eventDefaultsProvider;
    public final ValueProvider eventListenerProvider;
    public final ValueProvider bindingEventProvider;
    public final ValueProvider adsModuleImpressionListenerProvider;
    public final ValueProvider requestImpressionListenerProvider;
    public final ValueProvider optionsImpressionListenerProvider;
    public final ValueProvider settingsImpressionListenerProvider;
    public final ValueProvider settingsOpenListenerProvider;
    public final ValueProvider adsModuleOpenListenerProvider;
    public final ValueProvider requestOpenListenerProvider;
    public final ValueProvider optionsOpenListenerProvider;
    public final ValueProvider settingsCloseListenerProvider;
    public final ValueProvider settingsRewardListenerProvider;
    public final ValueProvider settingsVideoListenerProvider;
    public final ValueProvider adsModuleVideoListenerProvider;
    public final ValueProvider requestVideoListenerProvider;
    public final ValueProvider setupVideoListenerProvider;
    public final ValueProvider optionsVideoListenerProvider;
    public final ValueProvider settingsPlaybackListenerProvider;
    public final ValueProvider settingsAppEventListenerProvider;
    public final ValueProvider renderTaskEventListenerProvider;
    public final ValueProvider optionsPaidEventListenerProvider;
    public final ValueProvider settingsPaidEventListenerProvider;
    public final ValueProvider paidEventListenersProvider;
    public final ValueProvider paidEventListenerGroupProvider;
    public final ValueProvider settingsDisplayListenerProvider;
    public final ValueProvider settingsMetadataProvider;
    public final ValueProvider settingsMetadataListenerProvider;
    public final ValueProvider settingsAdMetadataListenerProvider;
    public final ValueProvider adMetadataListenersProvider;
    public final ValueProvider adMetadataListenerGroupProvider;
    public final ValueProvider settingsPositionListenerProvider;
    public final ValueProvider settingsAdapterListenerProvider;

    /**
     * The gms-typed arguments are passed on as they are: adsModule, contextModule, optionsModule
     * and gmsModule feed module-bound factories below. requestParameters and gmsModule go through
     * createNullable, and the constructor does not check any argument for null itself.
     */
    public RenderComponent(AppModule appModule, com.google.android.gms.internal.ads.zh adsModule, SignalModule signalModule,
            com.google.android.gms.internal.ads.rw contextModule,
            com.google.android.gms.internal.ads.ce_2 optionsModule, AppSettings settings, ItemStartAppAdBinding binding,
            ConfigModule configModule, LoaderModule loaderModule, RequestParameters requestParameters,
            com.google.android.gms.internal.ads.bk gmsModule) {
        this.appModule = appModule;
        this.binding = binding;
        this.settings = settings;
        // Nearly every path below takes this context provider as an input, so it is built first
        // from the binding.
        this.contextProvider = new ContextProvider(binding);
        this.contextSettingsProvider = new IndexedFactory(this.contextProvider, 12);
        // Shared providers are wrapped once so that every consumer gets the same instance.
        ValueProvider created = new TrackerFactory(appModule.trackingProvider, 6);
        // The instanceof check keeps a provider that is already a MemoizingProvider from being
        // wrapped a second time. Any other provider gets exactly one wrapper.
        this.trackerProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        // Singleton sources such as ClockSource.INSTANCE go through the same check. If one is
        // already a MemoizingProvider it is used as it is.
        created = ClockSource.INSTANCE;
        this.clockProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        // The setup factory takes clockProvider and contextSettingsProvider, which are assigned
        // only just above. Moving this line higher would hand it null fields.
        created = new FivePartFactory(appModule.timeProvider, appModule.storageProvider, this.contextProvider,
                this.clockProvider, this.contextSettingsProvider, 2);
        this.setupProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        // Unlike the other providers this one is a local variable, not a field. The same instance
        // is passed to dozens of factories below, so they all share one executor source.
        ValueProvider executor = DefaultExecutorSource.INSTANCE;
        // The request provider is left unwrapped, while its tracker and setup inputs are memoizing
        // wrappers. Its inputs come from the app module and from providers built above.
        this.requestProvider = new RequestFactory(appModule.versionProvider, appModule.appContextProvider,
                appModule.appInfoProvider, this.contextProvider, executor, this.contextSettingsProvider,
                this.trackerProvider, this.setupProvider);
        // The identifier provider is later reused by the ad view holder factory, so it has to stay
        // assigned before that line.
        this.identifierProvider = new IdentifierFactory(appModule.appContextProvider);
        this.contextInfoProvider = new IndexedFactory(this.contextProvider, 11);
        created = TimeoutSource.INSTANCE;
        this.timeoutProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        // Five inputs are combined into the ad request provider. It feeds the stage tracker, the
        // parameterized request chain and the first-party loader.
        created = new QuintFactory(appModule.appContextProvider, this.identifierProvider, appModule.appInfoProvider,
                this.contextInfoProvider, this.timeoutProvider, 3);
        this.adRequestProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        created = SignalsSource.INSTANCE;
        this.signalsProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        created = RendererSource.INSTANCE;
        this.rendererProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        // LinkedHashMap keeps insertion order, so the stage entries iterate in the order they are
        // put here. A second put with the same key would replace the first provider.
        LinkedHashMap stages = new LinkedHashMap<>(com.google.android.gms.internal.ads.o6_2.s(2));
        stages.put(com.google.android.gms.internal.ads.jl.SIGNALS, this.signalsProvider);
        stages.put(com.google.android.gms.internal.ads.jl.RENDERER, this.rendererProvider);
        this.stageMapProvider = new ProviderMap(stages);
        // Pairs the memoized ad request provider with the stage map, so both stages are reached
        // through one tracker provider.
        this.stageTrackerProvider = new StageTrackerFactory(this.adRequestProvider, this.stageMapProvider);
        created = new PairFactory(executor, this.stageTrackerProvider, 16);
        this.stageListenerProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        // The builder's two numbers match what is added. Two single providers are added below and
        // no collection providers, giving (2, 0).
        ProviderSetBuilder defaultListeners = new ProviderSetBuilder(2, 0);
        ((List) defaultListeners.individualProviders).add(PrimaryListenerSource.INSTANCE);
        ((List) defaultListeners.individualProviders).add(SecondaryListenerSource.INSTANCE);
        this.defaultListenersProvider = defaultListeners.build();
        created = new ThreeInputFactory(this.setupProvider, this.defaultListenersProvider, appModule.executorProvider, 29);
        this.setupListenerProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        ProviderSetBuilder viewListeners = new ProviderSetBuilder(1, 0);
        ((List) viewListeners.individualProviders).add(ViewListenerSource.INSTANCE);
        this.viewListenersProvider = viewListeners.build();
        created = new IndexedFactory(this.timeoutProvider, 17);
        this.timeoutListenerProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        created = new PairFactory(this.viewListenersProvider, this.timeoutListenerProvider, 22);
        this.viewListenerSetProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        created = new ThreeInputFactory(this.setupListenerProvider, executor, this.viewListenerSetProvider, 28);
        this.listenerRegistryProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        // The options provider pairs the app flags with the version. The same provider is then
        // shared by every OptionsFactory built in this constructor.
        created = new PairFactory(appModule.flagsProvider, appModule.versionProvider, 18);
        this.optionsProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        // OptionsFactory is built many times in this constructor with the same module, options
        // provider and executor, and differs only in the trailing number. Each call yields its own
        // provider for a different listener field.
        this.optionsListenerProvider = new OptionsFactory(optionsModule, this.optionsProvider, executor, 8);
        created = RenderResultSource.INSTANCE;
        this.renderResultProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        this.viewConfigProvider = new ViewConfigFactory(appModule.appContextProvider);
        this.viewStateProvider = new ViewStateFactory(this.viewConfigProvider, appModule.displayProvider);
        this.viewMonitorProvider = new ViewMonitorFactory(this.viewStateProvider, appModule.privacySettingsProvider);
        this.renderMonitorProvider = new RenderMonitorFactory(this.renderResultProvider, this.viewMonitorProvider);
        created = new PairFactory(this.renderMonitorProvider, executor, 23);
        this.renderMonitorListenerProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        // The (2, 2) arguments match the additions below. The stage and options listeners go into
        // the collection list, and the registry and render monitor listeners go into the
        // individual list.
        ProviderSetBuilder eventListeners = new ProviderSetBuilder(2, 2);
        ((List) eventListeners.collectionProviders).add(this.stageListenerProvider);
        ((List) eventListeners.individualProviders).add(this.listenerRegistryProvider);
        ((List) eventListeners.collectionProviders).add(this.optionsListenerProvider);
        ((List) eventListeners.individualProviders).add(this.renderMonitorListenerProvider);
        this.eventListenersProvider = eventListeners.build();
        // The dispatcher takes the whole event listener set. The emitter then wraps it with both
        // executors, so the four listeners above must be built first.
        this.eventDispatcherProvider = new EventDispatcherFactory(this.eventListenersProvider);
        created = new TripleFactory(executor, appModule.scheduledExecutorProvider, this.eventDispatcherProvider, 18);
        // The event emitter is an input to the view event, ad view holder, renderer, ad loader
        // task, response and ad loader factories. It therefore has to be assigned before any of
        // them.
        this.eventEmitterProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        this.appMeasurementNpaProvider = new OneInputFactory(appModule.appMeasurementProvider, 9);
        this.inspectorServerDataProvider = new OneInputFactory(appModule.inspectorProvider, 6);
        // The global setter map has two entries, keyed by setter name strings. Renaming a key
        // changes the name under which its provider is registered, and a repeated key would
        // silently drop the earlier provider.
        LinkedHashMap globalSetters = new LinkedHashMap<>(com.google.android.gms.internal.ads.o6_2.s(2));
        globalSetters.put("setAppMeasurementNPA", this.appMeasurementNpaProvider);
        globalSetters.put("setInspectorServerData", this.inspectorServerDataProvider);
        this.globalSettersProvider = new ProviderMap(globalSetters);
        // The binding view provider is memoized once here and then shared by the cookie, view
        // tracker, view event, adapter, renderer and result providers below.
        created = new BindingFactory(binding, appModule.appContextProvider);
        this.bindingViewProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        this.cookieProvider = new OneInputFactory(this.bindingViewProvider, 10);
        this.renderInBrowserProvider = new OneInputFactory(appModule.browserSettingsProvider, 8);
        // Both opt-out providers read the privacy settings through OneInputFactory with different
        // numbers. Only the content URL one is wrapped in a MemoizingProvider.
        created = new OneInputFactory(appModule.privacySettingsProvider, 3);
        this.contentUrlOptOutProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        this.contentVerticalOptOutProvider = new OneInputFactory(appModule.privacySettingsProvider, 4);
        this.appMeasurementConsentProvider = new OneInputFactory(appModule.appContextProvider, 7);
        this.inspectorGestureProvider = new OneInputFactory(appModule.inspectorProvider, 5);
        this.testModeProvider = new OneInputFactory(appModule.inspectorProvider, 11);
        // The local setter map holds seven entries in this insertion order, from setCookie to
        // setTestMode. None of its keys repeats a global setter key.
        LinkedHashMap localSetters = new LinkedHashMap<>(com.google.android.gms.internal.ads.o6_2.s(7));
        localSetters.put("setCookie", this.cookieProvider);
        localSetters.put("setRenderInBrowser", this.renderInBrowserProvider);
        localSetters.put("contentUrlOptedOutSetting", this.contentUrlOptOutProvider);
        localSetters.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutProvider);
        localSetters.put("setAppMeasurementConsentConfig", this.appMeasurementConsentProvider);
        localSetters.put("setInspectorGesture", this.inspectorGestureProvider);
        localSetters.put("setTestMode", this.testModeProvider);
        this.localSettersProvider = new ProviderMap(localSetters);
        // The setter registry takes both maps: the two global setters and the seven local ones.
        this.settersProvider = new SetterRegistryFactory(this.globalSettersProvider, this.localSettersProvider);
        this.sessionProvider = new SessionFactory(appModule.sessionSettingsProvider, appModule.requestSettingsProvider,
                appModule.deviceInfoProvider, appModule.handlerProvider);
        // The clock listener is memoized because it is shared by the configuration factory, the ad
        // loader task and the ad loader.
        created = new IndexedFactory(this.clockProvider, 18);
        this.clockListenerProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        // The configuration provider depends on the config module argument, the session provider
        // and the clock listener. It is later shared by the component configuration, recursive
        // renderer and ad loader task factories.
        created = new ConfigFactory(configModule, appModule.executorProvider, this.sessionProvider,
                this.clockListenerProvider, appModule.configurationProvider);
        this.configProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        created = new NetworkFactory(appModule.appContextProvider, appModule.storageProvider, 1);
        this.networkProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        // The signal module argument is bound to the memoized network provider. The result is
        // added as the first single provider of the lifecycle listener set.
        this.signalModuleProvider = new ModuleBoundFactory(signalModule, this.networkProvider);
        // requestParameters may be null and is wrapped with createNullable. Anything built from
        // this provider receives whatever was passed in, null included.
        this.requestParametersProvider = InstanceProvider.createNullable(requestParameters);
        created = new LinkedFactory(this.adRequestProvider, this.requestParametersProvider, 12);
        this.parameterizedRequestProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        created = new LinkedFactory(this.parameterizedRequestProvider, executor, 10);
        this.requestSignalProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        created = new CombinedFactory(this.setupProvider, appModule.timeProvider, 14);
        this.setupStateProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        created = new TripleFactory(this.timeoutListenerProvider, appModule.handlerProvider, appModule.storageProvider, 2);
        this.timeoutStateProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        created = new ThreeInputFactory(this.setupStateProvider, executor, this.timeoutStateProvider, 26);
        this.setupSignalProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        this.optionsSignalProvider = new OptionsFactory(optionsModule, this.optionsProvider, executor, 1);
        // AppSettingsFactory is built from the settings argument many times in this constructor
        // with different trailing numbers. Each call creates a distinct provider.
        this.settingsSignalProvider = new AppSettingsFactory(settings, 5);
        created = new TripleFactory(appModule.inspectorProvider, this.contextProvider, this.clockProvider, 0);
        this.inspectorStateProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        this.inspectorSignalProvider = new LinkedFactory(this.inspectorStateProvider, executor, 14);
        this.viewTrackerProvider = new ViewTrackerFactory(this.bindingViewProvider);
        created = new PairFactory(this.bindingViewProvider, this.viewTrackerProvider, 21);
        this.viewTrackingProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        created = new LinkedFactory(this.eventEmitterProvider, this.bindingViewProvider, 15);
        this.viewEventProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        // The background listener combines an executor-based task with the scheduled executor. It
        // is the only collection provider in the ad listener set.
        this.backgroundTaskProvider = new IndexedFactory(executor, 25);
        this.backgroundListenerProvider = new CombinedFactory(this.backgroundTaskProvider,
                appModule.scheduledExecutorProvider, 23);
        // The context state holder wraps the executor and the memoized context state. It is shared
        // by the binding state, the binding listener and every ads-module factory below.
        created = new ThreeInputFactory(appModule.executorProvider, appModule.storageProvider, this.contextProvider, 11);
        this.contextStateProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        created = new CombinedFactory(appModule.executorProvider, this.contextStateProvider, 1);
        this.contextStateHolderProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        this.bindingStateProvider = new BindingStateFactory(binding, this.contextStateHolderProvider);
        // The binding listener takes six inputs, and all of them are built above or supplied by
        // the app module.
        this.bindingListenerProvider = new SixInputFactory(this.bindingStateProvider, appModule.rendererSettingsProvider,
                this.contextStateHolderProvider, this.networkProvider, this.contextProvider, this.setupProvider, 3);
        this.contextListenerProvider = new QuadFactory(appModule.reportingListenerProvider, this.contextProvider,
                appModule.appContextProvider, appModule.hostProvider, 20);
        this.appContextListenerProvider = new LinkedFactory(appModule.executorProvider, this.contextProvider, 18);
        // This one-element set holds the context settings provider. Both the context settings
        // listener and the settings listener are built on it.
        ProviderSetBuilder contextSettings = new ProviderSetBuilder(1, 0);
        ((List) contextSettings.individualProviders).add(this.contextSettingsProvider);
        this.contextSettingsSetProvider = contextSettings.build();
        this.contextSettingsListenerProvider = new TripleFactory(executor, appModule.appContextProvider,
                this.contextSettingsSetProvider, 10);
        this.executionListenerProvider = new QuadFactory(executor, appModule.workerExecutorProvider,
                appModule.eventProvider, appModule.connectivityProvider, 21);
        this.viewListenerProvider = new LinkedFactory(this.bindingViewProvider, executor, 20);
        this.settingsListenerProvider = new IndexedFactory(this.contextSettingsSetProvider, 23);
        this.bindingHandlerProvider = new BindingHandlerFactory(binding);
        this.bindingHandlerListenerProvider = new CombinedFactory(executor, this.bindingHandlerProvider, 25);
        this.appListenerProvider = new PairFactory(appModule.appContextProvider, executor, 27);
        this.viewTrackerListenerProvider = new LinkedFactory(this.viewTrackerProvider, this.viewTrackingProvider, 22);
        this.requestParametersListenerProvider = new IndexedFactory(this.requestParametersProvider, 29);
        this.contextChangeListenerProvider = new QuadFactory(executor, this.contextProvider, appModule.appInfoProvider,
                appModule.storageProvider, 22);
        this.appStateListenerProvider = new CombinedFactory(executor, appModule.appContextProvider, 22);
        created = new TripleFactory(appModule.appStateProvider, appModule.appContextProvider, executor, 1);
        this.appStateProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        this.appStateChangeListenerProvider = new CombinedFactory(this.appStateProvider, executor, 21);
        this.appConfigListenerProvider = new TripleFactory(executor, appModule.appContextProvider,
                appModule.appInfoProvider, 13);
        this.appLifecycleListenerProvider = new LinkedFactory(executor, appModule.appContextProvider, 23);
        this.backgroundEventListenerProvider = new IndexedFactory(executor, 28);
        this.systemListenerProvider = new TripleFactory(appModule.systemInfoProvider, executor,
                appModule.appContextProvider, 12);
        this.backgroundStateListenerProvider = new IndexedFactory(executor, 27);
        this.browserListenerProvider = new LinkedFactory(executor, appModule.browserSettingsProvider, 21);
        this.hostListenerProvider = new PairFactory(executor, appModule.hostProvider, 25);
        created = new IndexedFactory(appModule.workerExecutorProvider, 19);
        this.executorStateProvider = created instanceof MemoizingProvider ? created : new MemoizingProvider(created);
        this.adActivityListenerProvider = new NineInputFactory(executor, appModule.scheduledExecutorProvider,
                this.contextSettingsProvider, appModule.activityProvider, this.bindingViewProvider, this.contextProvider,
                this.executorStateProvider, appModule.workerExecutorProvider, appModule.adapterRegistryProvider, 2);
        this.appEventListenerProvider = new CombinedFactory(executor, appModule.appContextProvider, 27);
        // gmsModule may be null and is wrapped with createNullable before IndexedFactory uses it.
        this.gmsModuleProvider = InstanceProvider.createNullable(gmsModule);
        this.gmsModuleListenerProvider = new IndexedFactory(this.gmsModuleProvider, 24);
        this.timingListenerProvider = new CombinedFactory(this.timeoutProvider, this.clockProvider, 26);
        this.contextSettingsChangeListenerProvider = new QuadFactory(executor, appModule.mediationConfigProvider,
                this.contextProvider, this.contextSettingsProvider, 24);
        this.inspectorListenerProvider = new PairFactory(executor, appModule.inspectorProvider, 28);
        this.viewContextListenerProvider = new SixInputFactory(executor, appModule.scheduledExecutorProvider,
                this.contextSettingsProvider, this.bindingViewProvider, this.contextProvider, appModule.versionProvider, 4);
        this.contextEventListenerProvider = new CombinedFactory(executor, this.contextProvider, 24);
        this.hostEventListenerProvider = new QuadFactory(appModule.appContextProvider, appModule.hostProvider,
                appModule.scheduledExecutorProvider, executor, 23);
        this.contextUpdateListenerProvider = new TripleFactory(executor, this.contextProvider, appModule.cacheProvider, 9);
        this.appUpdateListenerProvider = new IndexedFactory(appModule.appContextProvider, 22);
        this.appContextUpdateListenerProvider = new TripleFactory(appModule.appContextProvider, executor,
                this.contextProvider, 11);
        ProviderSetBuilder adListeners = new ProviderSetBuilder(35, 1);
        ((List) adListeners.collectionProviders).add(this.backgroundListenerProvider);
        ((List) adListeners.individualProviders).add(this.bindingListenerProvider);
        ((List) adListeners.individualProviders).add(this.contextListenerProvider);
        ((List) adListeners.individualProviders).add(this.appContextListenerProvider);
        ((List) adListeners.individualProviders).add(this.contextSettingsListenerProvider);
        ((List) adListeners.individualProviders).add(this.executionListenerProvider);
        ((List) adListeners.individualProviders).add(this.viewListenerProvider);
        ((List) adListeners.individualProviders).add(this.settingsListenerProvider);
        ((List) adListeners.individualProviders).add(this.bindingHandlerListenerProvider);
        ((List) adListeners.individualProviders).add(this.appListenerProvider);
        ((List) adListeners.individualProviders).add(this.viewTrackerListenerProvider);
        ((List) adListeners.individualProviders).add(this.requestParametersListenerProvider);
        ((List) adListeners.individualProviders).add(this.contextChangeListenerProvider);
        ((List) adListeners.individualProviders).add(this.appStateListenerProvider);
        ((List) adListeners.individualProviders).add(this.appStateChangeListenerProvider);
        ((List) adListeners.individualProviders).add(this.appConfigListenerProvider);
        // This app module provider is added to the set as it is. The same reporting listener also
        // feeds contextListenerProvider, so it is reached both directly and through that listener.
        adListeners.addProvider(this.appModule.reportingListenerProvider);
        ((List) adListeners.individualProviders).add(this.appLifecycleListenerProvider);
        adListeners.addProvider(this.appModule.sharedListenerProvider);
        ((List) adListeners.individualProviders).add(this.backgroundEventListenerProvider);
        ((List) adListeners.individualProviders).add(this.systemListenerProvider);
        ((List) adListeners.individualProviders).add(this.backgroundStateListenerProvider);
        adListeners.addProvider(this.browserListenerProvider);
        adListeners.addProvider(this.hostListenerProvider);
        adListeners.addProvider(this.adActivityListenerProvider);
        adListeners.addProvider(this.appEventListenerProvider);
        adListeners.addProvider(this.gmsModuleListenerProvider);
        adListeners.addProvider(this.timingListenerProvider);
        adListeners.addProvider(this.contextSettingsChangeListenerProvider);
        adListeners.addProvider(this.inspectorListenerProvider);
        adListeners.addProvider(this.viewContextListenerProvider);
        adListeners.addProvider(this.contextEventListenerProvider);
        adListeners.addProvider(this.hostEventListenerProvider);
        adListeners.addProvider(this.contextUpdateListenerProvider);
        adListeners.addProvider(this.appUpdateListenerProvider);
        adListeners.addProvider(this.appContextUpdateListenerProvider);
        this.adListenersProvider = adListeners.build();
        this.adListenerDispatcherProvider = new ListenerDispatcherFactory(appModule.appContextProvider, executor,
                this.adListenersProvider, this.trackerProvider, appModule.deviceInfoProvider);
        // From here on, app module inputs are fetched through static AppModule getters instead of
        // reading the module's provider fields directly.
        this.adViewHolderProvider = new AdViewHolderFactory(this.eventEmitterProvider, AppModule.getAdSettings(appModule),
                this.viewTrackerProvider, this.identifierProvider, ViewHolderDefaults.INSTANCE, this.viewTrackingProvider,
                this.viewEventProvider, AppModule.getClock(appModule), this.timeoutProvider,
                this.adListenerDispatcherProvider, this.contextProvider);
        // The render task takes the ad view holder, the render result and the view state. It is
        // then linked with the clock and the executor into two memoized providers.
        this.renderTaskProvider = new RenderTaskFactory(AppModule.getAppContext(appModule), this.adViewHolderProvider,
                this.renderResultProvider, this.viewStateProvider, AppModule.getClock(appModule));
        // MemoizingProvider.wrap is used from here on in place of the inline instanceof check used
        // above.
        this.renderTaskRunnerProvider = MemoizingProvider.wrap(
                new LinkedFactory(this.renderTaskProvider, AppModule.getClock(appModule), 17));
        this.renderTaskListenerProvider = MemoizingProvider.wrap(new LinkedFactory(this.renderTaskRunnerProvider, executor, 16));
        // The counts (5, 2) match the additions below: five addProvider calls and two
        // addCollectionProvider calls, for options and settings.
        ProviderSetBuilder lifecycleListeners = ProviderSetFactory.builder(5, 2);
        lifecycleListeners.addProvider(this.signalModuleProvider);
        lifecycleListeners.addProvider(this.requestSignalProvider);
        lifecycleListeners.addProvider(this.setupSignalProvider);
        lifecycleListeners.addCollectionProvider(this.optionsSignalProvider);
        lifecycleListeners.addCollectionProvider(this.settingsSignalProvider);
        lifecycleListeners.addProvider(this.inspectorSignalProvider);
        lifecycleListeners.addProvider(this.renderTaskListenerProvider);
        this.lifecycleListenersProvider = lifecycleListeners.build();
        // The listener group binds the settings to the lifecycle listener set. listenerGroup()
        // returns its value, and the ad loader task factory also receives it.
        this.listenerGroupProvider = MemoizingProvider.wrap(new ListenerGroupFactory(settings, this.lifecycleListenersProvider));
        this.bindingOptionsProvider = new BindingOptionsFactory(binding);
        this.flagProvider = MemoizingProvider.wrap(FlagSource.INSTANCE);
        // The component configuration merges nine inputs, among them the config, binding state,
        // binding view and options providers built above.
        this.componentConfigProvider = MemoizingProvider.wrap(new NineInputFactory(this.configProvider,
                AppModule.getAdSettings(appModule), this.bindingStateProvider, AppModule.getDeviceInfo(appModule),
                this.bindingViewProvider, this.bindingOptionsProvider, this.flagProvider, AppModule.getLocale(appModule),
                AppModule.getUserAgent(appModule), 3));
        // At this point every field declared before this line that is assigned up to here is set.
        // The fields assigned later, including adLoaderProvider, are still null, so nothing built
        // here may read them through the component while the constructor is running.
        this.componentProvider = InstanceProvider.create(this.renderComponent);
        this.primaryAdapterProvider = new TripleFactory(this.bindingViewProvider,
                AppModule.getMediationRegistry(appModule), this.componentProvider, 8);
        this.primaryThirdPartyRendererProvider = new AdapterRendererFactory(this.eventEmitterProvider,
                AppModule.getAdapterExecutor(appModule), AppModule.getAdapterConfig(appModule), this.primaryAdapterProvider);
        this.secondaryAdapterProvider = new TripleFactory(this.bindingViewProvider,
                AppModule.getMediationRegistry(appModule), this.componentProvider, 7);
        this.secondaryThirdPartyRendererProvider = new AdapterRendererFactory(this.eventEmitterProvider,
                AppModule.getAdapterExecutor(appModule), AppModule.getAdapterOptions(appModule), this.secondaryAdapterProvider);
        this.thirdPartyRendererProvider = new ThreeInputFactory(this.primaryThirdPartyRendererProvider,
                this.secondaryThirdPartyRendererProvider, this.contextProvider, 24);
        // The RTB path builds an adapter from the binding view and this component and an executor
        // from the shared executor state, then joins both with the emitter into one renderer
        // provider.
        this.rtbAdapterProvider = new RtbAdapterFactory(this.bindingViewProvider, this.componentProvider);
        this.rtbExecutorProvider = new RtbExecutorFactory(this.executorStateProvider);
        this.rtbRewardedRendererProvider = new QuadFactory(this.eventEmitterProvider,
                AppModule.getAdapterExecutor(appModule), this.rtbAdapterProvider, this.rtbExecutorProvider, 12);
        this.firstPartyConfigProvider = MemoizingProvider.wrap(new QuadFactory(AppModule.getAppContext(appModule),
                AppModule.getBackgroundExecutor(appModule), AppModule.getCacheSettings(appModule), this.trackerProvider, 0));
        this.firstPartyOptionsProvider = new OneInputFactory(AppModule.getPublisherOptions(appModule), 17);
        this.firstPartyLoaderProvider = MemoizingProvider.wrap(new EightInputFactory(FirstPartyDefaults.INSTANCE,
                this.bindingViewProvider, AppModule.getUserAgent(appModule), this.firstPartyConfigProvider,
                AppModule.getAdSettings(appModule), AppModule.getRequestTimeout(appModule), this.adRequestProvider,
                this.firstPartyOptionsProvider, 0));
        this.firstPartyRendererProvider = new SevenInputFactory(this.bindingViewProvider,
                AppModule.getAdSettings(appModule), this.contextProvider, AppModule.getMediationRegistry(appModule),
                this.componentProvider, this.firstPartyLoaderProvider, FirstPartyRendererDefaults.INSTANCE, 7);
        // The recursive renderer draws on recursion factories built from both the binding and the
        // settings, together with the binding options and the configuration.
        this.bindingRecursionProvider = new BindingRecursionFactory(binding);
        this.settingsRecursionProvider = new SettingsRecursionFactory(settings);
        this.recursiveRendererProvider = new QuintFactory(AppModule.getRecursionSettings(appModule),
                this.bindingRecursionProvider, this.settingsRecursionProvider, this.bindingOptionsProvider,
                this.configProvider, 5);
        ProviderMapBuilder renderers = ProviderMap.builder(4);
        renderers.put("ThirdPartyRenderer", this.thirdPartyRendererProvider);
        renderers.put("RtbRendererRewarded", this.rtbRewardedRendererProvider);
        renderers.put("FirstPartyRenderer", this.firstPartyRendererProvider);
        renderers.put("RecursiveRenderer", this.recursiveRendererProvider);
        this.renderersProvider = renderers.build();
        this.rendererSelectorProvider = MemoizingProvider.wrap(new OneInputFactory(this.renderersProvider, 15));
        // The ad loader task takes eleven inputs, including the renderer selector, the listener
        // group and the component configuration. All of them must be assigned before this line.
        this.adLoaderTaskProvider = new AdLoaderTaskFactory(AppModule.getAppContext(appModule), this.eventEmitterProvider,
                this.configProvider, this.listenerGroupProvider, this.componentConfigProvider,
                AppModule.getLoaderSettings(appModule), this.rendererSelectorProvider, executor,
                AppModule.getBackgroundExecutor(appModule), this.clockListenerProvider, this.trackerProvider);
        this.adsModuleStateListenerProvider = new AdsModuleFactory(adsModule, this.contextStateHolderProvider, 1);
        this.requestListenerProvider = MemoizingProvider.wrap(new PairFactory(this.parameterizedRequestProvider, executor, 15));
        // The counts (2, 0) match the two single providers added: the ads module state listener
        // and the memoized request listener.
        ProviderSetBuilder requestListeners = ProviderSetFactory.builder(2, 0);
        requestListeners.addProvider(this.adsModuleStateListenerProvider);
        requestListeners.addProvider(this.requestListenerProvider);
        this.requestListenersProvider = requestListeners.build();
        this.requestListenerGroupProvider = MemoizingProvider.wrap(new OneInputFactory(this.requestListenersProvider, 29));
        this.emptyProvider = InstanceProvider.createNullable(null);
        // The result path starts here. A configuration and an eight-input loader feed the result
        // handler, and the same loader also backs the view result handler.
        this.resultConfigProvider = new ResultConfigFactory(AppModule.getAppContext(appModule));
        this.resultOptionsProvider = new ResultOptionsFactory(AppModule.getResultSettings(appModule));
        this.resultLoaderProvider = new EightInputFactory(AppModule.getAppContext(appModule), executor,
                ResultLoaderDefaults.INSTANCE, AppModule.getResponseSettings(appModule), this.resultOptionsProvider,
                AppModule.getResponseCache(appModule), ResultLoaderOptions.INSTANCE, AppModule.getUiExecutor(appModule), 1);
        this.resultHandlerProvider = new ResultHandlerFactory(executor, this.resultConfigProvider, this.resultLoaderProvider,
                AppModule.getUiExecutor(appModule), AppModule.getAppContext(appModule), AppModule.getAdSettings(appModule));
        this.viewResultProvider = new ViewResultFactory(this.bindingViewProvider);
        this.viewResultHandlerProvider = new ViewResultHandlerFactory(ResultDefaults.INSTANCE, executor,
                this.viewResultProvider, this.resultLoaderProvider);
        this.resultProcessorProvider = new SevenInputFactory(AppModule.getAppContext(appModule), this.contextProvider,
                this.viewResultHandlerProvider, executor, AppModule.getBackgroundExecutor(appModule),
                this.renderResultProvider, this.trackerProvider, 2);
        // Processors go into a list builder instead of a set builder. Only one processor is added.
        ProviderListBuilder resultProcessors = ProviderListFactory.builder();
        resultProcessors.add(this.resultProcessorProvider);
        this.resultProcessorsProvider = resultProcessors.build();
        this.adsModuleResultListenerProvider = new AdsModuleLinkFactory(adsModule, this.contextStateHolderProvider, 1);
        this.requestResultListenerProvider = MemoizingProvider.wrap(
                new CombinedFactory(this.parameterizedRequestProvider, executor, 13));
        this.contextResultProvider = MemoizingProvider.wrap(new SixInputFactory(AppModule.getAppContext(appModule),
                this.contextProvider, AppModule.getAdSettings(appModule), AppModule.getClock(appModule),
                AppModule.getRenderSettings(appModule), AppModule.getUiExecutor(appModule), 0));
        this.contextModuleResultProvider = MemoizingProvider.wrap(new ModuleBoundFactory(contextModule, this.contextResultProvider));
        this.setupResultListenerProvider = MemoizingProvider.wrap(
                new ThreeInputFactory(this.setupStateProvider, executor, this.timeoutStateProvider, 25));
        this.optionsResultListenerProvider = new OptionsFactory(optionsModule, this.optionsProvider, executor, 4);
        this.settingsResultListenerProvider = new AppSettingsFactory(settings, 14);
        this.inspectorResultListenerProvider = new PairFactory(this.inspectorStateProvider, executor, 19);
        this.resultMonitorProvider = new ResultMonitorFactory(AppModule.getAppContext(appModule),
                AppModule.getMonitorSettings(appModule));
        this.resultMonitorListenerProvider = MemoizingProvider.wrap(new CombinedFactory(this.resultMonitorProvider, executor, 18));
        // The counts (6, 2) match the additions below: six single listeners, plus the options and
        // settings listeners as collections.
        ProviderSetBuilder resultListeners = ProviderSetFactory.builder(6, 2);
        resultListeners.addProvider(this.adsModuleResultListenerProvider);
        resultListeners.addProvider(this.requestResultListenerProvider);
        resultListeners.addProvider(this.contextModuleResultProvider);
        resultListeners.addProvider(this.setupResultListenerProvider);
        resultListeners.addCollectionProvider(this.optionsResultListenerProvider);
        resultListeners.addCollectionProvider(this.settingsResultListenerProvider);
        resultListeners.addProvider(this.inspectorResultListenerProvider);
        resultListeners.addProvider(this.resultMonitorListenerProvider);
        this.resultListenersProvider = resultListeners.build();
        // One listener group is shared by the result pipeline and the response pipeline.
        this.resultListenerGroupProvider = new ResultListenerGroupFactory(this.resultListenersProvider);
        this.resultPipelineProvider = new ResultPipelineFactory(this.resultProcessorsProvider, executor,
                this.resultListenerGroupProvider);
        // The response path starts here. A parser feeds the handler and then the emitter, while a
        // validator and a seven-input loader feed the processor and then the pipeline.
        this.responseParserProvider = new ResponseParserFactory(AppModule.getAppContext(appModule),
                AppModule.getBackgroundExecutor(appModule));
        this.responseHandlerProvider = new ResponseHandlerFactory(ResultDefaults.INSTANCE, executor, this.responseParserProvider);
        this.responseEmitterProvider = new ResponseEmitterFactory(executor, this.responseHandlerProvider,
                this.eventEmitterProvider);
        this.responseValidatorProvider = new ResponseValidatorFactory(AppModule.getAppContext(appModule),
                AppModule.getBackgroundExecutor(appModule));
        this.responseLoaderProvider = new SevenInputFactory(AppModule.getAppContext(appModule),
                AppModule.getParserSettings(appModule), AppModule.getValidatorSettings(appModule),
                ResultLoaderOptions.INSTANCE, this.resultOptionsProvider, executor, ResultLoaderDefaults.INSTANCE, 3);
        this.responseProcessorProvider = new ResponseProcessorFactory(ResultDefaults.INSTANCE, executor,
                this.responseValidatorProvider, this.responseLoaderProvider);
        this.responsePipelineProvider = new ResponsePipelineFactory(this.resultListenerGroupProvider,
                this.responseProcessorProvider, this.eventEmitterProvider, this.contextProvider,
                AppModule.getAdSettings(appModule), AppModule.getUiExecutor(appModule), this.trackerProvider,
                AppModule.getAppContext(appModule), executor);
        // The ad loader sits at the top of the graph and takes fourteen inputs. loader() returns
        // this provider's value.
        this.adLoaderProvider = MemoizingProvider.wrap(new AdLoaderFactory(this.requestProvider, this.contextProvider,
                this.eventEmitterProvider, this.settersProvider, this.adLoaderTaskProvider, this.requestListenerGroupProvider,
                this.emptyProvider, this.resultHandlerProvider, this.adViewHolderProvider, executor,
                this.resultPipelineProvider, this.clockListenerProvider, this.responseEmitterProvider,
                this.responsePipelineProvider));
        // The providers from here to the end of the constructor are assigned to public fields but
        // are not read by the constructor or by the accessors below.
        this.optionsLoadListenerProvider = new OptionsFactory(optionsModule, this.optionsProvider, executor, 2);
        this.settingsLoadListenerProvider = new AppSettingsFactory(settings, 0);
        this.adsModuleLoadListenerProvider = new AdsModuleLinkFactory(adsModule, this.contextStateHolderProvider, 0);
        this.optionsClickListenerProvider = new OptionsFactory(optionsModule, this.optionsProvider, executor, 0);
        this.settingsClickListenerProvider = new AppSettingsFactory(settings, 8);
        this.eventDefaultsProvider = MemoizingProvider.wrap(EventDefaults.INSTANCE);
        this.eventListenerProvider = new IndexedFactory(this.eventDefaultsProvider, 10);
        this.bindingEventProvider = new BindingEventFactory(binding);
        this.adsModuleImpressionListenerProvider = new AdsModuleFactory(adsModule, this.contextStateHolderProvider, 0);
        this.requestImpressionListenerProvider = MemoizingProvider.wrap(
                new CombinedFactory(this.parameterizedRequestProvider, executor, 12));
        this.optionsImpressionListenerProvider = new OptionsFactory(optionsModule, this.optionsProvider, executor, 7);
        this.settingsImpressionListenerProvider = new AppSettingsFactory(settings, 7);
        this.settingsOpenListenerProvider = new AppSettingsFactory(settings, 13);
        this.adsModuleOpenListenerProvider = new AdsModuleBridgeFactory(adsModule, this.contextStateHolderProvider, 0);
        this.requestOpenListenerProvider = MemoizingProvider.wrap(new PairFactory(this.parameterizedRequestProvider, executor, 14));
        this.optionsOpenListenerProvider = new OptionsFactory(optionsModule, this.optionsProvider, executor, 6);
        this.settingsCloseListenerProvider = new AppSettingsFactory(settings, 4);
        this.settingsRewardListenerProvider = new AppSettingsFactory(settings, 18);
        this.settingsVideoListenerProvider = new AppSettingsFactory(settings, 16);
        this.adsModuleVideoListenerProvider = MemoizingProvider.wrap(
                new AdsModuleBridgeFactory(adsModule, this.contextStateHolderProvider, 1));
        this.requestVideoListenerProvider = MemoizingProvider.wrap(
                new LinkedFactory(this.parameterizedRequestProvider, executor, 11));
        this.setupVideoListenerProvider = MemoizingProvider.wrap(
                new ThreeInputFactory(this.setupStateProvider, executor, this.timeoutStateProvider, 27));
        this.optionsVideoListenerProvider = new OptionsFactory(optionsModule, this.optionsProvider, executor, 3);
        this.settingsPlaybackListenerProvider = new AppSettingsFactory(settings, 9);
        this.settingsAppEventListenerProvider = new AppSettingsFactory(settings, 1);
        this.renderTaskEventListenerProvider = MemoizingProvider.wrap(
                new CombinedFactory(this.renderTaskRunnerProvider, executor, 20));
        this.optionsPaidEventListenerProvider = new OptionsFactory(optionsModule, this.optionsProvider, executor, 5);
        this.settingsPaidEventListenerProvider = new AppSettingsFactory(settings, 15);
        // The counts (0, 2) match the two collection providers added, for options and settings
        // paid events.
        ProviderSetBuilder paidEventListeners = ProviderSetFactory.builder(0, 2);
        paidEventListeners.addCollectionProvider(this.optionsPaidEventListenerProvider);
        paidEventListeners.addCollectionProvider(this.settingsPaidEventListenerProvider);
        this.paidEventListenersProvider = paidEventListeners.build();
        this.paidEventListenerGroupProvider = MemoizingProvider.wrap(new OneInputFactory(this.paidEventListenersProvider, 28));
        this.settingsDisplayListenerProvider = new AppSettingsFactory(settings, 2);
        this.settingsMetadataProvider = new SettingsMetadataFactory(settings);
        this.settingsMetadataListenerProvider = new AppSettingsFactory(settings, 6);
        this.settingsAdMetadataListenerProvider = new AppSettingsFactory(settings, 11);
        // The counts (0, 1) match the single collection provider added, the settings ad metadata
        // listener.
        ProviderSetBuilder adMetadataListeners = ProviderSetFactory.builder(0, 1);
        adMetadataListeners.addCollectionProvider(this.settingsAdMetadataListenerProvider);
        this.adMetadataListenersProvider = adMetadataListeners.build();
        this.adMetadataListenerGroupProvider = MemoizingProvider.wrap(new OneInputFactory(this.adMetadataListenersProvider, 23));
        this.settingsPositionListenerProvider = new AppSettingsFactory(settings, 17);
        this.settingsAdapterListenerProvider = new AppSettingsFactory(settings, 3);
    }

    @Override
    public final AdLoader loader() {
        // The result is cast to AdLoader. The cast fails at run time if the provider yields
        // another type.
        return (AdLoader) adLoaderProvider.get();
    }

    @Override
    public final ListenerGroup listenerGroup() {
        return (ListenerGroup) listenerGroupProvider.get();
    }

    @Override
    public final AdConfiguration adConfiguration() {
        // Returns the configuration stored on the settings object directly, without going through
        // any provider.
        return settings.configuration;
    }

    @Override
    public final ChildComponent newChildComponent(ChildRequest request, ChildOptions options) {
        // Each call creates a new child component from the shared app module and this component,
        // together with the given request and options.
        return new ChildComponentImpl(appModule, renderComponent, request, options);
    }

    @Override
    public final Tracker tracker() {
        return (Tracker) trackerProvider.get();
    }

    @Override
    public final AdContext adContext() {
        // Calls the static ContextProvider.provide on the binding on each call, instead of calling
        // get() on the contextProvider field.
        return ContextProvider.provide(binding);
    }
}
