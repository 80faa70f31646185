/*
 * Assembles the provider graph for one ad request and hands out the dispatchers, controller,
 * request handler and outcome built from it. The constructor chains providers from the app
 * component, the session component and the request, listener and live-data inputs. It groups
 * listener providers into sets with SetFactoryBuilder and gives each set to a dispatcher provider.
 * The constructor calls get() on no provider; values are produced when the accessor methods below
 * call get(), and a provider wrapped in CachingProvider is shared by every consumer that holds it.
 * Each provider captures fields assigned before it, so the statement order in the constructor is
 * the dependency order of the graph.
 */
package app.render;

import android.content.Context;

import inject.OneDependencyProvider;
import inject.ThreeDependencyProvider;
import loader.RenderDependencies;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Every node of the graph is kept as a public final field, so the accessors below and any code
 * holding this component can reach each provider directly.
 */
public final class AdRequestComponent extends BaseAdRequestComponent {
    /**
     * Parent components. The constructor reads their provider fields, and the accessors read some
     * of them again at call time, such as settingsDispatcherProvider, contextProvider and the
     * session's parent.
     */
    public final AdAppComponent appComponent;
    public final AdSessionComponent sessionComponent;
    /**
     * Created in the constructor and shared by cachedContextProvider,
     * cachedProgressListenerProvider and cachedChangeListenerProvider, so all three providers are
     * built over one instance.
     */
    public final com.google.android.gms.internal.ads.s4_2 cacheModule;
    public final AdRequestModule requestModule;
    public final ListenerModule listenerModule;
    /**
     * Read only in getRequestHandler, where getValue() is taken on each call rather than once at
     * construction.
     */
    public final LiveDataSource liveDataSource;
    public final SelectorModule selectorModule;
    /**
     * Created in the constructor and used only by auxiliaryContextProvider.
     */
    public final com.google.android.gms.internal.ads.sw auxiliaryModule;
    /**
     * Wraps requestModule and is not put in a CachingProvider. It is the input most of the
     * providers below share.
     */
    public final Provider requestProvider;
    public final Provider contextBoundProvider;
    public final Provider cachedContextProvider;
    public final Provider registryValueProvider;
    public final Provider requestValueProvider;
    public final Provider requestTimingProvider;
    public final Provider appTimingProvider;
    public final Provider registryTimingProvider;
    public final Provider combinedTimingProvider;
    public final Provider timingListenerProvider;
    public final Provider eventListenerSet;
    public final Provider eventDispatcherProvider;
    public final Provider sharedValueProvider;
    public final Provider sharedResultListenerProvider;
    public final Provider requestSpecProvider;
    public final Provider requestTagProvider;
    public final Provider requestSettingsProvider;
    public final Provider listenerModuleProvider;
    public final Provider listenerOptionsProvider;
    public final Provider aggregateRequestProvider;
    public final Provider requestResultListenerProvider;
    public final Provider primaryStageProvider;
    public final Provider secondaryStageProvider;
    public final Provider stageActionListenerProvider;
    public final Provider sharedActionListenerProvider;
    public final Provider sharedInputListenerProvider;
    public final Provider actionInputListenerSet;
    public final Provider actionInputProvider;
    public final Provider actionInputListenerProvider;
    public final Provider requestActionListenerProvider;
    public final Provider timingActionListenerProvider;
    public final Provider listenerOptionsValueProvider;
    public final Provider optionsActionListenerProvider;
    public final Provider actionListenerSet;
    public final Provider actionDispatcherProvider;
    public final Provider listenerSourceProvider;
    public final Provider sourceResultListenerProvider;
    public final Provider listenerContextProvider;
    public final Provider listenerDefaultsProvider;
    public final Provider bindingSourceProvider;
    public final Provider bindingResultListenerProvider;
    public final Provider resultListenerSet;
    public final Provider resultDispatcherProvider;
    public final Provider stageStateListenerProvider;
    public final Provider sharedStateListenerProvider;
    public final Provider requestStateListenerProvider;
    public final Provider stateListenerSet;
    public final Provider stateDispatcherProvider;
    public final Provider requestFlagsProvider;
    public final Provider flagsAuxiliaryListenerProvider;
    public final Provider auxiliaryListenerSet;
    public final Provider auxiliaryDispatcherProvider;
    public final Provider sharedStatusListenerProvider;
    public final Provider statusListenerSet;
    public final Provider statusDispatcherProvider;
    public final Provider cachedProgressListenerProvider;
    public final Provider requestProgressListenerProvider;
    public final Provider optionsProgressListenerProvider;
    public final Provider contextProgressListenerProvider;
    public final Provider progressListenerSet;
    public final Provider progressDispatcherProvider;
    public final Provider resultSourceProvider;
    public final Provider cachedChangeListenerProvider;
    public final Provider sharedChangeListenerProvider;
    public final Provider optionsChangeListenerProvider;
    public final Provider changeListenerSet;
    public final Provider changeDispatcherProvider;
    public final Provider customListenerSet;
    public final Provider customDispatcherProvider;
    public final Provider stageUpdateListenerProvider;
    public final Provider sourceUpdateListenerProvider;
    public final Provider updateListenerSet;
    public final Provider updateDispatcherProvider;
    public final Provider sharedNoticeListenerProvider;
    public final Provider requestNoticeListenerProvider;
    public final Provider sourceNoticeListenerProvider;
    public final Provider observerSourceProvider;
    public final Provider observerNoticeListenerProvider;
    public final Provider noticeListenerSet;
    public final Provider noticeGroupProvider;
    public final Provider stageNoticeListenerProvider;
    public final Provider stageNoticeListenerSet;
    public final Provider noticeDispatcherProvider;
    public final Provider timingControllerListenerProvider;
    public final Provider sourceControllerListenerProvider;
    public final Provider controllerListenerSet;
    public final Provider controllerListenerProvider;
    public final Provider auxiliaryContextProvider;
    public final Provider selectorContextProvider;
    public final Provider executorBindingListenerProvider;
    public final Provider bindingListenerSet;
    public final Provider bindingDispatcherProvider;
    public final Provider controllerProvider;
    public final Provider eventOutcomeProvider;
    public final Provider outcomeListenerProvider;
    public final Provider observerOutcomeListenerProvider;
    public final Provider outcomeListenerSet;
    public final Provider outcomeDispatcherProvider;
    public final Provider outcomeProvider;

    /**
     * The constructor assigns each field before any later statement passes it along. A final field
     * read before its assignment is still null in Java, so moving a statement above one of its
     * inputs would hand null into the graph.
     */
    public AdRequestComponent(AdAppComponent appComponent, AdSessionComponent sessionComponent, AdRequestModule requestModule, ListenerModule listenerModule, LiveDataSource liveDataSource) {
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
        this.cacheModule = new com.google.android.gms.internal.ads.s4_2(4);
        this.requestModule = requestModule;
        this.listenerModule = listenerModule;
        this.liveDataSource = liveDataSource;
        // Used only by selectorContextProvider, which pairs it with the session context and
        // auxiliaryContextProvider.
        this.selectorModule = new SelectorModule(2);
        this.auxiliaryModule = new com.google.android.gms.internal.ads.sw(4);
        this.requestProvider = new RequestModuleProvider(requestModule);
        // First node of the graph, built from the session context, the request and the app
        // adapter. cachedContextProvider builds on it through cacheModule, and
        // cachedProgressListenerProvider later reuses the same wrapped instance.
        Provider contextBound = new ThreeDependencyProvider(sessionComponent.contextProvider, this.requestProvider, appComponent.adapterProvider, 17);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // Scoped providers are wrapped once in a CachingProvider.
        this.contextBoundProvider = !(contextBound instanceof CachingProvider) ? new CachingProvider(contextBound) : contextBound;
        Provider cachedContext = new CacheBackedProvider(this.cacheModule, this.contextBoundProvider, 1);
        this.cachedContextProvider = !(cachedContext instanceof CachingProvider) ? new CachingProvider(cachedContext) : cachedContext;
        // registryValueProvider and requestValueProvider are single-input steps read by the timing
        // chain below. requestValueProvider is also passed straight to the three timing listeners.
        Provider registryValue = new OneDependencyProvider(appComponent.registryProvider, 12);
        this.registryValueProvider = !(registryValue instanceof CachingProvider) ? new CachingProvider(registryValue) : registryValue;
        Provider requestValue = new OneDependencyProvider(this.requestProvider, 13);
        this.requestValueProvider = !(requestValue instanceof CachingProvider) ? new CachingProvider(requestValue) : requestValue;
        ConstantProvider constant = ConstantProviderHolder.INSTANCE;
        // Start of the timing chain. requestTimingProvider feeds both appTimingProvider and
        // registryTimingProvider, and combinedTimingProvider joins those two with
        // registryValueProvider, the executor and the handler. A change to any earlier step
        // therefore reaches the timing listeners of the event, action and controller sets, and the
        // controller, which takes combinedTimingProvider directly.
        Provider requestTiming = new FourDependencyProvider(this.requestProvider, appComponent.clockProvider, this.requestValueProvider, constant, 1);
        this.requestTimingProvider = !(requestTiming instanceof CachingProvider) ? new CachingProvider(requestTiming) : requestTiming;
        Provider appTiming = new JoinProvider(appComponent.applicationProvider, this.requestTimingProvider, 3);
        this.appTimingProvider = !(appTiming instanceof CachingProvider) ? new CachingProvider(appTiming) : appTiming;
        FixedProvider fixed = FixedProviderHolder.INSTANCE;
        Provider registryTiming = new ThreeDependencyProvider(this.requestTimingProvider, this.registryValueProvider, fixed, 3);
        this.registryTimingProvider = !(registryTiming instanceof CachingProvider) ? new CachingProvider(registryTiming) : registryTiming;
        Provider combinedTiming = new FiveDependencyProvider(this.registryValueProvider, this.appTimingProvider, appComponent.executorProvider, this.registryTimingProvider, appComponent.handlerProvider, 1);
        this.combinedTimingProvider = !(combinedTiming instanceof CachingProvider) ? new CachingProvider(combinedTiming) : combinedTiming;
        DirectProvider direct = DirectProviderHolder.INSTANCE;
        // One of three ThreeDependencyProvider instances over combinedTimingProvider, direct and
        // requestValueProvider. This one joins the event set; the others join the action and
        // controller sets.
        Provider timingListener = new ThreeDependencyProvider(this.combinedTimingProvider, direct, this.requestValueProvider, 5);
        this.timingListenerProvider = !(timingListener instanceof CachingProvider) ? new CachingProvider(timingListener) : timingListener;
        int defaultSize = SetFactory.DEFAULT_SIZE;
        // The two arguments match what is added below: one individual entry and three collections
        // (two session collections plus timingListenerProvider). Every builder in this constructor
        // follows the same pattern, for example (7, 3) for the action set and (1, 0) for the stage
        // notice set.
        SetFactoryBuilder eventListenerSetBuilder = new SetFactoryBuilder(1, 3);
        eventListenerSetBuilder.addCollectionProvider(sessionComponent.eventListeners);
        eventListenerSetBuilder.addCollectionProvider(sessionComponent.extraEventListeners);
        ((List) eventListenerSetBuilder.individualProviders).add(this.cachedContextProvider);
        ((List) eventListenerSetBuilder.collectionProviders).add(this.timingListenerProvider);
        // The built set feeds eventDispatcherProvider and, through it, eventOutcomeProvider, so
        // the outcome chain at the end of the constructor starts from this set.
        this.eventListenerSet = eventListenerSetBuilder.build();
        Provider eventDispatcher = new OneDependencyProvider(this.eventListenerSet, 20);
        this.eventDispatcherProvider = !(eventDispatcher instanceof CachingProvider) ? new CachingProvider(eventDispatcher) : eventDispatcher;
        // Comes from a single INSTANCE and is wrapped once. Seven listener providers build on it
        // together with the app executor: for the result, action, input, state, status, change and
        // notice sets. getRequestHandler reads it as well.
        Provider sharedValue = SharedValueSource.INSTANCE;
        this.sharedValueProvider = !(sharedValue instanceof CachingProvider) ? new CachingProvider(sharedValue) : sharedValue;
        Provider sharedResultListener = new BinaryProvider(this.sharedValueProvider, appComponent.executorProvider, 4);
        this.sharedResultListenerProvider = !(sharedResultListener instanceof CachingProvider) ? new CachingProvider(sharedResultListener) : sharedResultListener;
        // Neither the spec provider nor the tag provider is wrapped in CachingProvider, so any
        // reuse of their values is left to their own classes.
        this.requestSpecProvider = new RequestSpecProvider(requestModule);
        this.requestTagProvider = new RequestTagProvider(requestModule);
        Provider requestSettings = new FiveInputProvider(appComponent.preferencesProvider, appComponent.flagsProvider, this.requestProvider, this.requestTagProvider, sessionComponent.sessionConfigProvider, 8);
        this.requestSettingsProvider = !(requestSettings instanceof CachingProvider) ? new CachingProvider(requestSettings) : requestSettings;
        this.listenerModuleProvider = new ListenerModuleProvider(listenerModule);
        this.listenerOptionsProvider = new ListenerOptionsProvider(listenerModule);
        // Fifteen inputs combine into one cached aggregate. Five listener providers derive from
        // it, for the result, action, state, progress and notice sets. Those five are left
        // unwrapped and share this single cached aggregate.
        Provider aggregateRequest = new ManyDependencyProvider(appComponent.applicationProvider, direct, appComponent.executorProvider, appComponent.schedulerProvider, this.requestSpecProvider, this.requestProvider, sessionComponent.sessionStateProvider, this.requestSettingsProvider, this.listenerModuleProvider, this.listenerOptionsProvider, appComponent.storageProvider, sessionComponent.sessionTrackerProvider, appComponent.loggerProvider, sessionComponent.sessionConfigProvider, sessionComponent.sessionOptionsProvider);
        this.aggregateRequestProvider = !(aggregateRequest instanceof CachingProvider) ? new CachingProvider(aggregateRequest) : aggregateRequest;
        this.requestResultListenerProvider = new DualProvider(this.aggregateRequestProvider, direct, 2);
        // Both stage providers take the application, tracker, spec, request and preferences. The
        // primary one adds the app state store, and the secondary one adds the work queue and the
        // session handler. Both are cached and reused by the four stage listeners of the action,
        // state, update and notice sets.
        Provider primaryStage = new SixDependencyProvider(appComponent.applicationProvider, appComponent.trackerProvider, appComponent.appStateStoreProvider, this.requestSpecProvider, this.requestProvider, appComponent.preferencesProvider, 2);
        this.primaryStageProvider = !(primaryStage instanceof CachingProvider) ? new CachingProvider(primaryStage) : primaryStage;
        Provider secondaryStage = new SevenDependencyProvider(appComponent.applicationProvider, appComponent.trackerProvider, this.requestSpecProvider, this.requestProvider, appComponent.preferencesProvider, appComponent.workQueueProvider, sessionComponent.sessionHandlerProvider, 4);
        this.secondaryStageProvider = !(secondaryStage instanceof CachingProvider) ? new CachingProvider(secondaryStage) : secondaryStage;
        Provider stageActionListener = new ThreeDependencyProvider(this.primaryStageProvider, direct, this.secondaryStageProvider, 15);
        this.stageActionListenerProvider = !(stageActionListener instanceof CachingProvider) ? new CachingProvider(stageActionListener) : stageActionListener;
        Provider sharedActionListener = new JoinProvider(this.sharedValueProvider, appComponent.executorProvider, 8);
        this.sharedActionListenerProvider = !(sharedActionListener instanceof CachingProvider) ? new CachingProvider(sharedActionListener) : sharedActionListener;
        Provider sharedInputListener = new BinaryProvider(this.sharedValueProvider, appComponent.executorProvider, 6);
        this.sharedInputListenerProvider = !(sharedInputListener instanceof CachingProvider) ? new CachingProvider(sharedInputListener) : sharedInputListener;
        // Built before the action set because actionInputProvider joins this set with the request.
        // The listener derived from it becomes one of the action set's individual entries.
        SetFactoryBuilder actionInputListenerSetBuilder = new SetFactoryBuilder(1, 1);
        actionInputListenerSetBuilder.addCollectionProvider(sessionComponent.actionInputListeners);
        ((List) actionInputListenerSetBuilder.individualProviders).add(this.sharedInputListenerProvider);
        this.actionInputListenerSet = actionInputListenerSetBuilder.build();
        Provider actionInput = new DualProvider(this.actionInputListenerSet, this.requestProvider, 7);
        this.actionInputProvider = !(actionInput instanceof CachingProvider) ? new CachingProvider(actionInput) : actionInput;
        this.actionInputListenerProvider = new DualProvider(this.actionInputProvider, direct, 0);
        this.requestActionListenerProvider = new BinaryProvider(this.aggregateRequestProvider, direct, 3);
        Provider timingActionListener = new ThreeDependencyProvider(this.combinedTimingProvider, direct, this.requestValueProvider, 4);
        this.timingActionListenerProvider = !(timingActionListener instanceof CachingProvider) ? new CachingProvider(timingActionListener) : timingActionListener;
        PresetProvider preset = PresetProviderHolder.INSTANCE;
        Provider listenerOptionsValue = new FiveDependencyProvider(appComponent.applicationProvider, this.listenerOptionsProvider, this.requestProvider, appComponent.clockProvider, preset, 2);
        this.listenerOptionsValueProvider = !(listenerOptionsValue instanceof CachingProvider) ? new CachingProvider(listenerOptionsValue) : listenerOptionsValue;
        this.optionsActionListenerProvider = new ListenerHookProvider(listenerModule, this.listenerOptionsValueProvider, 1);
        // Seven individual entries: two session listeners and five from this component (stage,
        // shared, input, request and options). Three collections: two session collections and
        // timingActionListenerProvider.
        SetFactoryBuilder actionListenerSetBuilder = new SetFactoryBuilder(7, 3);
        actionListenerSetBuilder.addProvider(sessionComponent.actionListener);
        actionListenerSetBuilder.addProvider(sessionComponent.secondaryActionListener);
        actionListenerSetBuilder.addCollectionProvider(sessionComponent.actionListeners);
        actionListenerSetBuilder.addCollectionProvider(sessionComponent.extraActionListeners);
        ((List) actionListenerSetBuilder.individualProviders).add(this.stageActionListenerProvider);
        ((List) actionListenerSetBuilder.individualProviders).add(this.sharedActionListenerProvider);
        ((List) actionListenerSetBuilder.individualProviders).add(this.actionInputListenerProvider);
        ((List) actionListenerSetBuilder.individualProviders).add(this.requestActionListenerProvider);
        ((List) actionListenerSetBuilder.collectionProviders).add(this.timingActionListenerProvider);
        ((List) actionListenerSetBuilder.individualProviders).add(this.optionsActionListenerProvider);
        // actionDispatcherProvider must exist before listenerSourceProvider, which takes it as
        // input. The listener source then feeds the result, update, notice and controller sets and
        // getRequestHandler, so action dispatching sits upstream of all of them.
        this.actionListenerSet = actionListenerSetBuilder.build();
        Provider actionDispatcher = new OneDependencyProvider(this.actionListenerSet, 19);
        this.actionDispatcherProvider = !(actionDispatcher instanceof CachingProvider) ? new CachingProvider(actionDispatcher) : actionDispatcher;
        Provider listenerSource = new FourDependencyProvider(this.actionDispatcherProvider, this.requestProvider, appComponent.schedulerProvider, direct, 6);
        this.listenerSourceProvider = !(listenerSource instanceof CachingProvider) ? new CachingProvider(listenerSource) : listenerSource;
        // Goes on the result set's collection side, like every other ListenerEntryProvider or
        // ListenerAdapterProvider over listenerSourceProvider. The ones over
        // listenerOptionsValueProvider and observerSourceProvider go on individual lists.
        this.sourceResultListenerProvider = new ListenerEntryProvider(listenerModule, this.listenerSourceProvider, 2);
        this.listenerContextProvider = new ListenerContextProvider(listenerModule, appComponent.applicationProvider, sessionComponent.sessionInfoProvider);
        this.listenerDefaultsProvider = new ListenerDefaultsProvider(listenerModule);
        // Cached because two consumers read it: bindingResultListenerProvider here, and
        // getRequestHandler through bindingEntry.
        Provider bindingSource = new FiveInputProvider(this.listenerContextProvider, appComponent.applicationProvider, appComponent.cacheProvider, this.listenerDefaultsProvider, preset, 0);
        this.bindingSourceProvider = !(bindingSource instanceof CachingProvider) ? new CachingProvider(bindingSource) : bindingSource;
        this.bindingResultListenerProvider = new ModuleScopedProvider(listenerModule, this.bindingSourceProvider, direct);
        // Four individual entries and three collections. The collection side includes
        // sourceResultListenerProvider, which makes this set depend on the action dispatcher
        // through listenerSourceProvider.
        SetFactoryBuilder resultListenerSetBuilder = new SetFactoryBuilder(4, 3);
        resultListenerSetBuilder.addProvider(sessionComponent.resultListener);
        resultListenerSetBuilder.addCollectionProvider(sessionComponent.resultListeners);
        resultListenerSetBuilder.addCollectionProvider(sessionComponent.extraResultListeners);
        resultListenerSetBuilder.addProvider(this.sharedResultListenerProvider);
        ((List) resultListenerSetBuilder.individualProviders).add(this.requestResultListenerProvider);
        ((List) resultListenerSetBuilder.collectionProviders).add(this.sourceResultListenerProvider);
        ((List) resultListenerSetBuilder.individualProviders).add(this.bindingResultListenerProvider);
        this.resultListenerSet = resultListenerSetBuilder.build();
        Provider resultDispatcher = new OneDependencyProvider(this.resultListenerSet, 21);
        this.resultDispatcherProvider = !(resultDispatcher instanceof CachingProvider) ? new CachingProvider(resultDispatcher) : resultDispatcher;
        Provider stageStateListener = new ThreeDependencyProvider(this.primaryStageProvider, direct, this.secondaryStageProvider, 14);
        this.stageStateListenerProvider = !(stageStateListener instanceof CachingProvider) ? new CachingProvider(stageStateListener) : stageStateListener;
        Provider sharedStateListener = new JoinProvider(this.sharedValueProvider, appComponent.executorProvider, 7);
        this.sharedStateListenerProvider = !(sharedStateListener instanceof CachingProvider) ? new CachingProvider(sharedStateListener) : sharedStateListener;
        this.requestStateListenerProvider = new BinaryProvider(this.aggregateRequestProvider, direct, 2);
        // (5, 2): two session listeners plus three component listeners (stage, shared and request)
        // as individual entries, and two session collections.
        SetFactoryBuilder stateListenerSetBuilder = new SetFactoryBuilder(5, 2);
        stateListenerSetBuilder.addProvider(sessionComponent.stateListener);
        stateListenerSetBuilder.addProvider(sessionComponent.secondaryStateListener);
        stateListenerSetBuilder.addCollectionProvider(sessionComponent.stateListeners);
        stateListenerSetBuilder.addCollectionProvider(sessionComponent.extraStateListeners);
        ((List) stateListenerSetBuilder.individualProviders).add(this.stageStateListenerProvider);
        ((List) stateListenerSetBuilder.individualProviders).add(this.sharedStateListenerProvider);
        ((List) stateListenerSetBuilder.individualProviders).add(this.requestStateListenerProvider);
        this.stateListenerSet = stateListenerSetBuilder.build();
        Provider stateDispatcher = new OneDependencyProvider(this.stateListenerSet, 18);
        this.stateDispatcherProvider = !(stateDispatcher instanceof CachingProvider) ? new CachingProvider(stateDispatcher) : stateDispatcher;
        // Combines the request with the app flags. Its only consumer is
        // flagsAuxiliaryListenerProvider in the auxiliary set.
        Provider requestFlags = new DualProvider(this.requestProvider, appComponent.flagsProvider, 8);
        this.requestFlagsProvider = !(requestFlags instanceof CachingProvider) ? new CachingProvider(requestFlags) : requestFlags;
        this.flagsAuxiliaryListenerProvider = new JoinProvider(this.requestFlagsProvider, direct, 5);
        SetFactoryBuilder auxiliaryListenerSetBuilder = new SetFactoryBuilder(1, 1);
        auxiliaryListenerSetBuilder.addCollectionProvider(sessionComponent.auxiliaryListeners);
        ((List) auxiliaryListenerSetBuilder.individualProviders).add(this.flagsAuxiliaryListenerProvider);
        this.auxiliaryListenerSet = auxiliaryListenerSetBuilder.build();
        // The auxiliary, status and outcome dispatchers are wrapped with DerivedProvider instead
        // of OneDependencyProvider. The custom dispatcher uses ListenerSetProvider, and the notice
        // dispatcher takes four inputs.
        Provider auxiliaryDispatcher = new DerivedProvider(this.auxiliaryListenerSet, 2);
        this.auxiliaryDispatcherProvider = !(auxiliaryDispatcher instanceof CachingProvider) ? new CachingProvider(auxiliaryDispatcher) : auxiliaryDispatcher;
        Provider sharedStatusListener = new DualProvider(this.sharedValueProvider, appComponent.executorProvider, 6);
        this.sharedStatusListenerProvider = !(sharedStatusListener instanceof CachingProvider) ? new CachingProvider(sharedStatusListener) : sharedStatusListener;
        SetFactoryBuilder statusListenerSetBuilder = new SetFactoryBuilder(1, 1);
        statusListenerSetBuilder.addCollectionProvider(sessionComponent.statusListeners);
        ((List) statusListenerSetBuilder.individualProviders).add(this.sharedStatusListenerProvider);
        this.statusListenerSet = statusListenerSetBuilder.build();
        Provider statusDispatcher = new DerivedProvider(this.statusListenerSet, 1);
        this.statusDispatcherProvider = !(statusDispatcher instanceof CachingProvider) ? new CachingProvider(statusDispatcher) : statusDispatcher;
        // Uses contextBoundProvider, the same input as cachedContextProvider, and goes through the
        // shared cacheModule.
        Provider cachedProgressListener = new CacheEntryProvider(this.cacheModule, this.contextBoundProvider);
        this.cachedProgressListenerProvider = !(cachedProgressListener instanceof CachingProvider) ? new CachingProvider(cachedProgressListener) : cachedProgressListener;
        this.requestProgressListenerProvider = new DualProvider(this.aggregateRequestProvider, direct, 3);
        this.optionsProgressListenerProvider = new ListenerEntryProvider(listenerModule, this.listenerOptionsValueProvider, 1);
        this.contextProgressListenerProvider = new ListenerSessionProvider(listenerModule, sessionComponent.contextProvider, appComponent.clockProvider, this.requestProvider, sessionComponent.sessionInfoProvider);
        // Largest set: eight individual entries (four session singles and four from this
        // component) and three collections, all of them from the session.
        SetFactoryBuilder progressListenerSetBuilder = new SetFactoryBuilder(8, 3);
        progressListenerSetBuilder.addProvider(sessionComponent.progressListener);
        progressListenerSetBuilder.addProvider(sessionComponent.secondaryProgressListener);
        progressListenerSetBuilder.addProvider(sessionComponent.tertiaryProgressListener);
        progressListenerSetBuilder.addCollectionProvider(sessionComponent.progressListeners);
        progressListenerSetBuilder.addCollectionProvider(sessionComponent.extraProgressListeners);
        progressListenerSetBuilder.addCollectionProvider(sessionComponent.additionalProgressListeners);
        progressListenerSetBuilder.addProvider(sessionComponent.finalProgressListener);
        ((List) progressListenerSetBuilder.individualProviders).add(this.cachedProgressListenerProvider);
        ((List) progressListenerSetBuilder.individualProviders).add(this.requestProgressListenerProvider);
        ((List) progressListenerSetBuilder.individualProviders).add(this.optionsProgressListenerProvider);
        ((List) progressListenerSetBuilder.individualProviders).add(this.contextProgressListenerProvider);
        this.progressListenerSet = progressListenerSetBuilder.build();
        Provider progressDispatcher = new OneDependencyProvider(this.progressListenerSet, 22);
        this.progressDispatcherProvider = !(progressDispatcher instanceof CachingProvider) ? new CachingProvider(progressDispatcher) : progressDispatcher;
        // resultSourceProvider reads resultDispatcherProvider. The change set built next therefore
        // depends on the result set and, through it, on the action set.
        Provider resultSource = new OneDependencyProvider(this.resultDispatcherProvider, 16);
        this.resultSourceProvider = !(resultSource instanceof CachingProvider) ? new CachingProvider(resultSource) : resultSource;
        this.cachedChangeListenerProvider = new CacheBackedProvider(this.cacheModule, this.resultSourceProvider, 0);
        Provider sharedChangeListener = new DualProvider(this.sharedValueProvider, appComponent.executorProvider, 5);
        this.sharedChangeListenerProvider = !(sharedChangeListener instanceof CachingProvider) ? new CachingProvider(sharedChangeListener) : sharedChangeListener;
        this.optionsChangeListenerProvider = new ListenerAdapterProvider(listenerModule, this.listenerOptionsValueProvider, 2);
        // (3, 1): three component listeners as individual entries (cached, shared and options) and
        // the session's changeListeners as the only collection.
        SetFactoryBuilder changeListenerSetBuilder = new SetFactoryBuilder(3, 1);
        changeListenerSetBuilder.addCollectionProvider(sessionComponent.changeListeners);
        ((List) changeListenerSetBuilder.individualProviders).add(this.cachedChangeListenerProvider);
        ((List) changeListenerSetBuilder.individualProviders).add(this.sharedChangeListenerProvider);
        ((List) changeListenerSetBuilder.individualProviders).add(this.optionsChangeListenerProvider);
        this.changeListenerSet = changeListenerSetBuilder.build();
        Provider changeDispatcher = new OneDependencyProvider(this.changeListenerSet, 25);
        this.changeDispatcherProvider = !(changeDispatcher instanceof CachingProvider) ? new CachingProvider(changeDispatcher) : changeDispatcher;
        // (0, 1): the custom set holds only the session's customListeners, and
        // customDispatcherProvider wraps it with ListenerSetProvider.
        SetFactoryBuilder customListenerSetBuilder = new SetFactoryBuilder(0, 1);
        customListenerSetBuilder.addCollectionProvider(sessionComponent.customListeners);
        this.customListenerSet = customListenerSetBuilder.build();
        Provider customDispatcher = new ListenerSetProvider(this.customListenerSet);
        this.customDispatcherProvider = !(customDispatcher instanceof CachingProvider) ? new CachingProvider(customDispatcher) : customDispatcher;
        Provider stageUpdateListener = new ThreeDependencyProvider(this.primaryStageProvider, direct, this.secondaryStageProvider, 13);
        this.stageUpdateListenerProvider = !(stageUpdateListener instanceof CachingProvider) ? new CachingProvider(stageUpdateListener) : stageUpdateListener;
        this.sourceUpdateListenerProvider = new ListenerAdapterProvider(listenerModule, this.listenerSourceProvider, 1);
        // One stage listener and one collection from listenerSourceProvider. No session listener
        // contributes to this set.
        SetFactoryBuilder updateListenerSetBuilder = new SetFactoryBuilder(1, 1);
        ((List) updateListenerSetBuilder.individualProviders).add(this.stageUpdateListenerProvider);
        ((List) updateListenerSetBuilder.collectionProviders).add(this.sourceUpdateListenerProvider);
        this.updateListenerSet = updateListenerSetBuilder.build();
        Provider updateDispatcher = new OneDependencyProvider(this.updateListenerSet, 27);
        this.updateDispatcherProvider = !(updateDispatcher instanceof CachingProvider) ? new CachingProvider(updateDispatcher) : updateDispatcher;
        Provider sharedNoticeListener = new DualProvider(this.sharedValueProvider, appComponent.executorProvider, 4);
        this.sharedNoticeListenerProvider = !(sharedNoticeListener instanceof CachingProvider) ? new CachingProvider(sharedNoticeListener) : sharedNoticeListener;
        this.requestNoticeListenerProvider = new JoinProvider(this.aggregateRequestProvider, direct, 6);
        this.sourceNoticeListenerProvider = new ListenerAdapterProvider(listenerModule, this.listenerSourceProvider, 0);
        // Cached because three consumers read it: observerNoticeListenerProvider,
        // observerOutcomeListenerProvider, and getRequestHandler through observerEntry.
        Provider observerSource = new BinaryProvider(appComponent.applicationProvider, sessionComponent.sessionConfigProvider, 25);
        this.observerSourceProvider = !(observerSource instanceof CachingProvider) ? new CachingProvider(observerSource) : observerSource;
        this.observerNoticeListenerProvider = new ListenerHookProvider(listenerModule, this.observerSourceProvider, 0);
        // (3, 2): the shared, request and observer listeners as individual entries, and the
        // session's noticeListeners plus sourceNoticeListenerProvider as collections.
        SetFactoryBuilder noticeListenerSetBuilder = new SetFactoryBuilder(3, 2);
        noticeListenerSetBuilder.addCollectionProvider(sessionComponent.noticeListeners);
        ((List) noticeListenerSetBuilder.individualProviders).add(this.sharedNoticeListenerProvider);
        ((List) noticeListenerSetBuilder.individualProviders).add(this.requestNoticeListenerProvider);
        ((List) noticeListenerSetBuilder.collectionProviders).add(this.sourceNoticeListenerProvider);
        ((List) noticeListenerSetBuilder.individualProviders).add(this.observerNoticeListenerProvider);
        this.noticeListenerSet = noticeListenerSetBuilder.build();
        // The notice set does not go straight to a dispatcher provider. ListenerGroupProvider
        // groups it, and noticeDispatcherProvider later joins that group with a separate set that
        // holds only the stage notice listener, plus the scheduler.
        this.noticeGroupProvider = new ListenerGroupProvider(this.noticeListenerSet);
        Provider stageNoticeListener = new ThreeDependencyProvider(this.primaryStageProvider, direct, this.secondaryStageProvider, 12);
        this.stageNoticeListenerProvider = !(stageNoticeListener instanceof CachingProvider) ? new CachingProvider(stageNoticeListener) : stageNoticeListener;
        SetFactoryBuilder stageNoticeListenerSetBuilder = new SetFactoryBuilder(1, 0);
        ((List) stageNoticeListenerSetBuilder.individualProviders).add(this.stageNoticeListenerProvider);
        this.stageNoticeListenerSet = stageNoticeListenerSetBuilder.build();
        Provider noticeDispatcher = new FourDependencyProvider(this.noticeGroupProvider, this.stageNoticeListenerSet, direct, appComponent.schedulerProvider, 7);
        this.noticeDispatcherProvider = !(noticeDispatcher instanceof CachingProvider) ? new CachingProvider(noticeDispatcher) : noticeDispatcher;
        Provider timingControllerListener = new ThreeDependencyProvider(this.combinedTimingProvider, direct, this.requestValueProvider, 6);
        this.timingControllerListenerProvider = !(timingControllerListener instanceof CachingProvider) ? new CachingProvider(timingControllerListener) : timingControllerListener;
        this.sourceControllerListenerProvider = new ListenerAdapterProvider(listenerModule, this.listenerSourceProvider, 3);
        // (0, 3): the session collection plus two component providers, both on the collection
        // side. controllerListenerProvider then joins this set with the session context and the
        // request.
        SetFactoryBuilder controllerListenerSetBuilder = new SetFactoryBuilder(0, 3);
        controllerListenerSetBuilder.addCollectionProvider(sessionComponent.controllerListeners);
        ((List) controllerListenerSetBuilder.collectionProviders).add(this.timingControllerListenerProvider);
        ((List) controllerListenerSetBuilder.collectionProviders).add(this.sourceControllerListenerProvider);
        this.controllerListenerSet = controllerListenerSetBuilder.build();
        Provider controllerListener = new ThreeDependencyProvider(sessionComponent.contextProvider, this.controllerListenerSet, this.requestProvider, 18);
        this.controllerListenerProvider = !(controllerListener instanceof CachingProvider) ? new CachingProvider(controllerListener) : controllerListener;
        // auxiliaryContextProvider is read twice: by selectorContextProvider, and directly by the
        // controller.
        Provider auxiliaryContext = new FiveDependencyProvider(this.auxiliaryModule, sessionComponent.contextProvider, appComponent.clockProvider, this.requestProvider, appComponent.monitorProvider);
        this.auxiliaryContextProvider = !(auxiliaryContext instanceof CachingProvider) ? new CachingProvider(auxiliaryContext) : auxiliaryContext;
        Provider selectorContext = new ModuleScopedProvider(this.selectorModule, sessionComponent.contextProvider, this.auxiliaryContextProvider);
        this.selectorContextProvider = !(selectorContext instanceof CachingProvider) ? new CachingProvider(selectorContext) : selectorContext;
        // The binding set's only component entry hooks the app executor into listenerModule.
        this.executorBindingListenerProvider = new ListenerHookProvider(listenerModule, appComponent.executorProvider, 3);
        SetFactoryBuilder bindingListenerSetBuilder = new SetFactoryBuilder(1, 1);
        bindingListenerSetBuilder.addCollectionProvider(sessionComponent.bindingListeners);
        ((List) bindingListenerSetBuilder.individualProviders).add(this.executorBindingListenerProvider);
        this.bindingListenerSet = bindingListenerSetBuilder.build();
        Provider bindingDispatcher = new OneDependencyProvider(this.bindingListenerSet, 26);
        this.bindingDispatcherProvider = !(bindingDispatcher instanceof CachingProvider) ? new CachingProvider(bindingDispatcher) : bindingDispatcher;
        // The controller takes seventeen inputs. Among them are the state, result, change, binding
        // and status dispatchers, the session's settings dispatcher, and the timing, selector and
        // auxiliary providers, so it depends on nearly every set built above.
        Provider controller = new AdControllerProvider(this.stateDispatcherProvider, this.resultDispatcherProvider, sessionComponent.controllerOptionsProvider, this.changeDispatcherProvider, sessionComponent.settingsDispatcherProvider, appComponent.executorProvider, this.controllerListenerProvider, this.combinedTimingProvider, this.selectorContextProvider, this.auxiliaryContextProvider, appComponent.storageProvider, this.bindingDispatcherProvider, appComponent.preferencesProvider, appComponent.flagsProvider, appComponent.appStateStoreProvider, appComponent.workQueueProvider, this.statusDispatcherProvider);
        this.controllerProvider = !(controller instanceof CachingProvider) ? new CachingProvider(controller) : controller;
        // Outcome chain: eventDispatcherProvider feeds eventOutcomeProvider. That feeds
        // outcomeListenerProvider, a collection entry of outcomeListenerSet next to
        // observerOutcomeListenerProvider. The set feeds outcomeDispatcherProvider, which
        // outcomeProvider joins with changeDispatcherProvider.
        Provider eventOutcome = new DerivedProvider(this.eventDispatcherProvider, 6);
        this.eventOutcomeProvider = !(eventOutcome instanceof CachingProvider) ? new CachingProvider(eventOutcome) : eventOutcome;
        this.outcomeListenerProvider = new DerivedProvider(this.eventOutcomeProvider, 4);
        this.observerOutcomeListenerProvider = new ListenerEntryProvider(listenerModule, this.observerSourceProvider, 0);
        SetFactoryBuilder outcomeListenerSetBuilder = new SetFactoryBuilder(1, 1);
        ((List) outcomeListenerSetBuilder.collectionProviders).add(this.outcomeListenerProvider);
        ((List) outcomeListenerSetBuilder.individualProviders).add(this.observerOutcomeListenerProvider);
        this.outcomeListenerSet = outcomeListenerSetBuilder.build();
        Provider outcomeDispatcher = new DerivedProvider(this.outcomeListenerSet, 0);
        this.outcomeDispatcherProvider = !(outcomeDispatcher instanceof CachingProvider) ? new CachingProvider(outcomeDispatcher) : outcomeDispatcher;
        Provider outcome = new DualProvider(this.changeDispatcherProvider, this.outcomeDispatcherProvider, 9);
        this.outcomeProvider = !(outcome instanceof CachingProvider) ? new CachingProvider(outcome) : outcome;
    }

    /**
     * Returns the value held by the scoped action dispatcher provider, so repeated calls go
     * through the same CachingProvider instance.
     */
    @Override
    public final ActionDispatcher getActionDispatcher() {
        return (ActionDispatcher) this.actionDispatcherProvider.get();
    }

    @Override
    public final EventDispatcher getEventDispatcher() {
        return (EventDispatcher) this.eventDispatcherProvider.get();
    }

    /**
     * Creates a new DispatcherBundle on each call from ten providers. The settings dispatcher
     * comes from the session component; the other nine come from this component's cached
     * dispatcher providers.
     */
    @Override
    public final DispatcherBundle getDispatcherBundle() {
        return new DispatcherBundle((StateDispatcher) this.stateDispatcherProvider.get(), (StatusDispatcher) this.statusDispatcherProvider.get(), (ActionDispatcher) this.actionDispatcherProvider.get(), (ResultDispatcher) this.resultDispatcherProvider.get(), (ProgressDispatcher) this.progressDispatcherProvider.get(), (SettingsDispatcher) this.sessionComponent.settingsDispatcherProvider.get(), (ChangeDispatcher) this.changeDispatcherProvider.get(), (com.google.android.gms.internal.ads.fg) this.customDispatcherProvider.get(), (UpdateDispatcher) this.updateDispatcherProvider.get(), (NoticeDispatcher) this.noticeDispatcherProvider.get());
    }

    /**
     * Uses the same ten providers in the same order as getDispatcherBundle, passed to a different
     * bundle type. The two argument lists match position by position.
     */
    @Override
    public final com.google.android.gms.internal.ads.fj getInternalDispatcherBundle() {
        return new com.google.android.gms.internal.ads.fj((StateDispatcher) this.stateDispatcherProvider.get(), (StatusDispatcher) this.statusDispatcherProvider.get(), (ActionDispatcher) this.actionDispatcherProvider.get(), (ResultDispatcher) this.resultDispatcherProvider.get(), (ProgressDispatcher) this.progressDispatcherProvider.get(), (SettingsDispatcher) this.sessionComponent.settingsDispatcherProvider.get(), (ChangeDispatcher) this.changeDispatcherProvider.get(), (com.google.android.gms.internal.ads.fg) this.customDispatcherProvider.get(), (UpdateDispatcher) this.updateDispatcherProvider.get(), (NoticeDispatcher) this.noticeDispatcherProvider.get());
    }

    /**
     * Builds a new handler on each call from three parts. The first is RenderDependencies with the
     * event and progress dispatchers and a fresh event listener group. The second is the context
     * with the listener module parameters, the live value and a new state object. The third is a
     * fresh state listener group plus the notice dispatcher. Unlike the other accessors, it reads
     * module fields directly and rebuilds these groups every time.
     */
    @Override
    public final com.google.android.gms.internal.ads.rf getRequestHandler() {
        // Config and request are checked before any provider get() in this method. A null in
        // either throws NullPointerException with this message before any dispatcher is requested.
        RequestConfig config = (RequestConfig) this.requestModule.config;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        com.google.android.gms.internal.ads.nk request = (com.google.android.gms.internal.ads.nk) this.requestModule.request;
        Objects.requireNonNull(request, "Cannot return null from a non-@Nullable @Provides method");
        EventDispatcher eventDispatcher = (EventDispatcher) this.eventDispatcherProvider.get();
        ProgressDispatcher progressDispatcher = (ProgressDispatcher) this.progressDispatcherProvider.get();
        ParentState parentState = this.sessionComponent.parent.state;
        // The request is read and checked a second time for the descriptor, and config is read and
        // checked again for the state step below. The tag is passed on without a null check.
        com.google.android.gms.internal.ads.nk descriptorRequest = (com.google.android.gms.internal.ads.nk) this.requestModule.request;
        Objects.requireNonNull(descriptorRequest, "Cannot return null from a non-@Nullable @Provides method");
        String tag = (String) this.requestModule.tag;
        SharedStore sharedStore = (SharedStore) this.sessionComponent.sharedStoreProvider.get();
        // createSpec() is invoked anew on every call to this method.
        com.google.android.gms.internal.ads.pk spec = this.requestModule.createSpec();
        String sessionName = (String) this.sessionComponent.sessionNameProvider.get();
        RequestDescriptor descriptor = new RequestDescriptor(descriptorRequest, tag, sharedStore, spec, sessionName);
        com.google.android.gms.internal.ads.ag sharedValue = (com.google.android.gms.internal.ads.ag) this.sharedValueProvider.get();
        int setMarker = com.google.android.gms.internal.ads.yn.e;
        // The builder receives the parent's listeners through g and a ListenerBinding of the
        // session event sink with TaskExecutorHolder's executor through f. The result of h() is
        // wrapped in EventListenerGroup.
        com.google.android.gms.internal.ads.xn eventListeners = new com.google.android.gms.internal.ads.xn(2);
        eventListeners.g(this.sessionComponent.parent.listeners);
        com.google.android.gms.internal.ads.ph eventSink = (com.google.android.gms.internal.ads.ph) this.sessionComponent.eventSinkProvider.get();
        TaskExecutor executor = TaskExecutorHolder.INSTANCE;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        eventListeners.f(new ListenerBinding(eventSink, executor));
        com.google.android.gms.internal.ads.yn eventListenerSet = eventListeners.h();
        EventListenerGroup eventListenerGroup = new EventListenerGroup(eventListenerSet);
        // parentState is read straight from the session's parent field, not through a provider.
        RenderDependencies dependencies = new RenderDependencies(config, request, eventDispatcher, progressDispatcher, parentState, descriptor, sharedValue, eventListenerGroup);
        Context context = (Context) this.sessionComponent.contextProvider.get();
        com.google.android.gms.internal.ads.af parameters = this.listenerModule.parameters;
        // getValue() is read at this point, so each handler holds the value current at the time of
        // its call.
        int value = this.liveDataSource.getValue();
        AppStateStore appStateStore = (AppStateStore) this.appComponent.appStateStoreProvider.get();
        RequestConfig stateConfig = (RequestConfig) this.requestModule.config;
        Objects.requireNonNull(stateConfig, "Cannot return null from a non-@Nullable @Provides method");
        WorkQueue workQueue = (WorkQueue) this.appComponent.workQueueProvider.get();
        // Built from the app state store, the request config read again and checked, and the app
        // work queue.
        com.google.android.gms.internal.ads.kf state = new com.google.android.gms.internal.ads.kf(appStateStore, stateConfig, workQueue);
        com.google.android.gms.internal.ads.ig info = this.listenerModule.info;
        Objects.requireNonNull(info, "Cannot return null from a non-@Nullable @Provides method");
        com.google.android.gms.internal.ads.xn stateListeners = new com.google.android.gms.internal.ads.xn(3);
        // Listener set for the current listener source; a null from listenersFor throws here.
        // bindingEntry and observerEntry then add entries from the same two cached sources that
        // feed bindingResultListenerProvider, observerNoticeListenerProvider and
        // observerOutcomeListenerProvider.
        Set listeners = this.listenerModule.listenersFor((ListenerSource) this.listenerSourceProvider.get());
        Objects.requireNonNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        stateListeners.g(listeners);
        stateListeners.f(ListenerModule.bindingEntry((com.google.android.gms.internal.ads.jg) this.bindingSourceProvider.get()));
        stateListeners.f(ListenerModule.observerEntry((ObserverSource) this.observerSourceProvider.get()));
        com.google.android.gms.internal.ads.yn stateListenerSet = stateListeners.h();
        StateListenerGroup stateListenerGroup = new StateListenerGroup(stateListenerSet);
        NoticeDispatcher noticeDispatcher = (NoticeDispatcher) this.noticeDispatcherProvider.get();
        // The notice dispatcher comes from the scoped provider, so handlers built by separate
        // calls hold the same one while their listener groups, state and descriptor are new.
        return new com.google.android.gms.internal.ads.rf(dependencies, context, parameters, value, state, info, stateListenerGroup, noticeDispatcher);
    }

    /**
     * outcomeProvider joins the change dispatcher with the outcome dispatcher, so the outcome
     * depends on the change set and on the event-derived outcome chain.
     */
    @Override
    public final RenderOutcome getOutcome() {
        return (RenderOutcome) this.outcomeProvider.get();
    }

    /**
     * Returns the value of the cached controllerProvider, whose inputs are listed at its
     * construction in the constructor.
     */
    @Override
    public final AdController getController() {
        return (AdController) this.controllerProvider.get();
    }
}
