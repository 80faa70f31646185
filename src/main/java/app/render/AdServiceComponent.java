/*
 * Builds the graph of providers behind banner rendering and signal collection, then hands out its
 * results and child session components. The constructor stores the config and three modules and
 * calls initializeProviders to assign the non-final provider fields. Only then does it build the
 * final fields: setting handlers, banner renderers, the banner ad loader and the network signal
 * pipeline, all of which read fields that initializeProviders assigned. Each factory receives the
 * value its argument fields hold at that moment, so a field read before its assignment reaches the
 * factory as null. Callers get values through get() on bannerRendererSet and signalsSource, or by
 * creating child sessions that receive this component.
 */
package app.render;

import factories.MultiProviderFactory;
import factories.SingleProviderFactory;
import factories.TripleProviderFactory;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import measurement.LifecycleModule;

/**
 * Exposes its bindings as public DependencyProvider fields so factories and child components can
 * reach them. It overrides four methods inherited through AdServiceComponentBase.
 */
public final class AdServiceComponent extends AdServiceComponentBase {
    /**
     * These fields cannot be final because they are assigned inside initializeProviders, and Java
     * allows a final field to be assigned only in a constructor or initializer. They stay null
     * until that method runs, so no factory may read them before the constructor's first call
     * returns.
     */
    public DependencyProvider contextExecutor, loggerBinding, contextBound, defaultState, quintBinding3,
            scenarioInstance, binaryBinding12, binaryBinding10, bridgeHandler, defaultHandler, fiveArgBinding2,
            pairBinding14, unaryBinding17, ternaryBinding2, tripleBinding26, dualBinding18, webSystemBinding1,
            clockBinding5, ternaryBinding0, binaryBinding14, signalsStage, rendererStage, stageMap, stageSelector,
            dualBinding16, signalStepSet, tripleBinding29, defaultSignalStepSet, dualBinding22, tripleBinding28,
            webSystemBinding8, scenarioDefaults, contextScenario, lifecycleScenario, optOutScenario, scenario,
            dualBinding23, signalSet, signalSetAdapter, ternaryBinding18, bridgeContext, bridgeStateReader,
            dualBinding21, binaryBinding15, unaryBinding25, pairBinding23, sessionBinding, fiveArgBinding6,
            defaultEventSet, quadBinding25, tripleBinding11, pairBinding1, bridgeFlow, sixArgBinding3,
            quadBinding20, binaryBinding18, ternaryBinding10, quadBinding21, binaryBinding20, unaryBinding23,
            bridgeData, pairBinding25, dualBinding27, binaryBinding22, unaryBinding29, quadBinding22,
            pairBinding22, ternaryBinding1, pairBinding21, ternaryBinding13, binaryBinding23, unaryBinding28,
            ternaryBinding12, unaryBinding27, binaryBinding21, dualBinding25, unaryBinding19, multiBinding2,
            pairBinding27, memHistoryInstance, unaryBinding24, pairBinding26, quadBinding24, dualBinding28,
            sixArgBinding4, pairBinding24, quadBinding23, ternaryBinding9, unaryBinding22, ternaryBinding11,
            signalSourceSet, networkClientBinding, signalCollector, bannerView, scenarioView, binaryBinding17,
            binaryBinding16, rendererSourceSet, signalsSource, adConfiguration;
    /**
     * Set by its field initializer before the constructor body runs. createSession and
     * createBannerSession pass it to the child components as their parent.
     */
    public final AdServiceComponent self = this;
    /**
     * initializeProviders reads fields of this object from its first statement onward, such as
     * config.applicationContext, so it must hold a value before that call.
     */
    public final ComponentConfig config;
    /**
     * Kept so that the constructor's ClockModuleFactory, ClockStateFactory and ClockEventFactory
     * bindings all share one module object.
     */
    public final ClockModule clock;
    public final BridgeModule bridge;
    /**
     * Read by LayoutRendererFactory, LayoutStateFactory and LayoutEventFactory in the constructor
     * body.
     */
    public final LayoutResourceModule renderer;
    /**
     * Final bindings assigned in the constructor body after initializeProviders, so each of them
     * may read any field that method has already set.
     */
    public final DependencyProvider setAppMeasurementNpa, setInspectorServerData, primarySettingHandlers,
            setCookie, setRenderInBrowser, contentUrlOptedOutSetting, contentVerticalOptedOutSetting,
            setAppMeasurementConsentConfig, setInspectorGesture, setTestMode, secondarySettingHandlers,
            settingHandlers, requestConfiguration, unaryBinding18, measurementState, bridgeState, defaultSignal,
            multiBinding3, componentInstance, componentBinding, locationBinding, rtbRendererBanner, quadBinding0,
            journeyState, eightArgBinding0, tripleBinding16, firstPartyRendererCore, firstPartyDelayBannerRenderer,
            firstPartyRendererBanner, switcherInput, bridgeRenderer, localHistoryRenderer, clockRenderer,
            layoutRenderer, journeyBinding1, recursiveRendererBanner, ternaryBinding4, thirdPartyRendererBanner,
            recursiveRendererSwitcher, localHistory, customRenderer, bannerRenderers, singleBinding15,
            bannerAdLoader, contextSourceBinding1, dualBinding15, contextSignalSet, singleBinding29, emptyInstance,
            contextInfo, configValue, eightArgBinding1, networkRequest, sessionState, networkSignalCollector,
            networkSignal, networkSignalMap, contextSignalBinding1, pairBinding13, sixArgBinding0,
            componentFactoryBinding, tripleBinding25, webSystemBinding4, clockBinding14, dualBinding19, appInfo,
            pairBinding18, journeyBinding0, signalProviderSet, signalSetBinding, networkSignalBinding,
            signalRequest, signalQuery, signalResult, signalParams, sevenArgBinding3, signalAggregator,
            signalPipeline, bannerRendererSet, webSystemBinding2, clockBinding0, contextSignalBinding0,
            webSystemBinding0, clockBinding8, bridgeEvent, contextStateBinding0, dualBinding14, webSystemBinding6,
            clockBinding4, contextSourceBinding0, pairBinding12, webSystemBinding7, clockBinding7, clockBinding13,
            clockBinding18, clockBinding16, contextStateBinding1, binaryBinding11, tripleBinding27, pairBinding20,
            clockBinding12, webSystemBinding5, clockBinding15, clockBindingSet, singleBinding28, clockBinding2,
            clockState, clockBinding6, layoutState, webSystemBinding3, clockBinding9, clockBinding1, clockEvent,
            clockBinding10, pairBinding16, layoutEvent, clockBinding11, clockBinding11Set, singleBinding23,
            clockBinding17, clockBinding3;

    /**
     * Takes the config plus one module per binding source. Four are kept as fields, and the rest
     * go only to initializeProviders or straight into factories, for example
     * measurementLifecycleSource into MeasurementStateFactory and journeySource into three journey
     * bindings.
     */
    public AdServiceComponent(
            ComponentConfig initialTargetInfo,
            com.google.android.gms.internal.ads.sf sessionSourceFactory,
            LayoutResourceModule layoutResourceProviderSource,
            com.google.android.gms.internal.ads.zh contextSource,
            LoggerModule loggerSource,
            com.google.android.gms.internal.ads.rw componentFactorySource,
            com.google.android.gms.internal.ads.ce_2 webSystemSource,
            ClockModule clockSource,
            BridgeModule bridgeSource,
            LifecycleModule measurementLifecycleSource,
            LocalHistoryModule localHistorySource,
            com.google.android.gms.internal.ads.uf journeySource,
            SharedPrefModule sharedPrefSource,
            ScenarioModule scenarioSource,
            com.google.android.gms.internal.ads.bk memHistorySource) {
        // config is assigned before the initializeProviders call because that method builds
        // ContextExecutorFactory from config.applicationContext on its first line. Reversing the
        // order would throw a NullPointerException there.
        this.config = initialTargetInfo;
        this.clock = clockSource;
        this.bridge = bridgeSource;
        this.renderer = layoutResourceProviderSource;
        // The arguments pass the constructor's own modules on, so webSystemSourceCloned,
        // clockSourceCloned and bridgeSourceCloned inside that method are the same objects as
        // webSystemSource, this.clock and this.bridge used below.
        initializeProviders(sessionSourceFactory,
                layoutResourceProviderSource,
                contextSource,
                loggerSource,
                componentFactorySource,
                webSystemSource,
                clockSource,
                bridgeSource,
                measurementLifecycleSource,
                localHistorySource,
                journeySource,
                null,
                scenarioSource,
                memHistorySource);

        // A binding is wrapped in a CachedProvider unless it already is one.
        DependencyProvider factory;
        // The trailing integer is the only thing that tells apart several bindings of one factory
        // class over the same source, as with the three SingleProviderFactory bindings over
        // config.inspectorSettings.
        setAppMeasurementNpa = new SingleProviderFactory(config.appMeasurementNpaSource, 9);
        setInspectorServerData = new SingleProviderFactory(config.inspectorSettings, 6);
        // LinkedHashMap keeps insertion order, so the entries reach ValueMapFactory in the order
        // of the put calls that follow.
        LinkedHashMap map = new LinkedHashMap<>(com.google.android.gms.internal.ads.o6_2.s(2));
        // The string key is the only handle to each binding in this map, so renaming a key changes
        // what a lookup by that string finds, even though the field name stays the same.
        map.put("setAppMeasurementNPA", setAppMeasurementNpa);
        map.put("setInspectorServerData", setInspectorServerData);
        // The variable map is later pointed at a fresh LinkedHashMap instead of being cleared, so
        // the object given here gets no further puts and keeps exactly its two entries.
        primarySettingHandlers = new ValueMapFactory(map);
        // bridgeContext is the CachedProvider-wrapped BridgeContextFactory from
        // initializeProviders. Without that earlier call this argument would be null.
        setCookie = new SingleProviderFactory(bridgeContext, 10);
        setRenderInBrowser = new SingleProviderFactory(config.renderInBrowserSource, 8);
        // Of the two bindings over config.contentOptOutSettings, only the one with trailing
        // integer 3 is wrapped. The one with 4 goes into the map as the raw factory.
        factory = new SingleProviderFactory(config.contentOptOutSettings, 3);
        contentUrlOptedOutSetting = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        contentVerticalOptedOutSetting = new SingleProviderFactory(config.contentOptOutSettings, 4);
        setAppMeasurementConsentConfig = new SingleProviderFactory(config.applicationContext, 7);
        setInspectorGesture = new SingleProviderFactory(config.inspectorSettings, 5);
        setTestMode = new SingleProviderFactory(config.inspectorSettings, 11);
        // A second, separate map that holds seven entries, all inserted before ValueMapFactory
        // receives it.
        map = new LinkedHashMap<>(com.google.android.gms.internal.ads.o6_2.s(7));
        map.put("setCookie", setCookie);
        map.put("setRenderInBrowser", setRenderInBrowser);
        map.put("contentUrlOptedOutSetting", contentUrlOptedOutSetting);
        map.put("contentVerticalOptedOutSetting", contentVerticalOptedOutSetting);
        map.put("setAppMeasurementConsentConfig", setAppMeasurementConsentConfig);
        map.put("setInspectorGesture", setInspectorGesture);
        map.put("setTestMode", setTestMode);
        secondarySettingHandlers = new ValueMapFactory(map);
        // Joins the two-entry and the seven-entry handler maps. BannerRendererSetFactory is the
        // only consumer of the result.
        settingHandlers = new SettingHandlersFactory(primarySettingHandlers, secondarySettingHandlers);
        // Not wrapped. Its single consumer is MeasurementStateFactory just below.
        requestConfiguration = new RequestConfigurationFactory(config.adRequestSettings, config.requestTimeout, config.adapterRegistry, config.backgroundExecutor);
        // defaultHandler is the wrapped DefaultHandlerSource.INSTANCE from initializeProviders.
        // The wrapped result is shared by measurementState, bannerAdLoader and bannerRendererSet,
        // so all three receive the same provider object.
        factory = new UnaryFactory(defaultHandler, 18);
        unaryBinding18 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Uses the measurementLifecycleSource parameter directly rather than a stored field. The
        // wrapped binding feeds multiBinding3, recursiveRendererBanner and bannerAdLoader.
        factory = new MeasurementStateFactory(measurementLifecycleSource, config.uiExecutor, requestConfiguration, unaryBinding18, config.eventLogger);
        measurementState = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Built on the bridge field. Its only consumer is multiBinding3.
        bridgeState = new BridgeStateFactory(bridge);
        // A shared INSTANCE goes through the same wrap check as a new factory, so it is wrapped
        // unless INSTANCE is itself a CachedProvider.
        factory = DefaultSignalSource.INSTANCE;
        defaultSignal = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Mixes bindings from both phases: bridgeFlow and bridgeContext come from
        // initializeProviders, while measurementState, bridgeState and defaultSignal are built
        // just above. Moving this line earlier would pass nulls for those last three.
        factory = new MultiProviderFactory(measurementState, config.clockProvider, bridgeFlow, config.sdkEnvironment, bridgeContext, bridgeState, defaultSignal, config.uiExecutor, config.sessionTracker, 3);
        multiBinding3 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Wraps this component so that componentBinding, firstPartyRendererCore,
        // firstPartyDelayBannerRenderer, ternaryBinding4 and customRenderer can reach it. It is
        // created while the constructor is still running, so the final fields assigned after this
        // point are still null at this moment.
        componentInstance = new InstanceProvider(this);
        componentBinding = new ComponentBindingFactory(bridgeContext, componentInstance);
        // unaryBinding19 is the wrapped UnaryFactory over config.locationSource from
        // initializeProviders. multiBinding2 shares the same object.
        locationBinding = new LocationBindingFactory(unaryBinding19);
        // Like thirdPartyRendererBanner and customRenderer, it takes ternaryBinding18, the wrapped
        // binding built over the signal set in initializeProviders.
        rtbRendererBanner = new QuadFactory(ternaryBinding18, config.renderingSettings, componentBinding, locationBinding, 3);
        // networkClientBinding is assigned near the end of initializeProviders, so it is already
        // set by the time it is read here.
        factory = new QuadFactory(config.applicationContext, config.adLoaderExecutor, config.cacheSettings, networkClientBinding, 0);
        quadBinding0 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        journeyState = new JourneyBindingFactory(journeySource);
        // Gathers eight inputs, including quintBinding3 from initializeProviders and journeyState
        // from the line above. Its only consumer is firstPartyRendererCore.
        factory = new EightArgFactory(DefaultAdConfig.INSTANCE, bridgeContext, config.sessionTracker, quadBinding0, config.clockProvider, config.webViewFactory, quintBinding3, journeyState, 0);
        eightArgBinding0 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Its only consumer is firstPartyRendererCore.
        factory = new TripleProviderFactory(bridgeContext, config.clockProvider, bridgeHandler, 16);
        tripleBinding16 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        firstPartyRendererCore = new FirstPartyRendererCoreFactory(componentInstance, bridgeContext, config.mediationRegistry, eightArgBinding0, bridgeHandler, tripleBinding16);
        // The delay renderer depends on the core and on signalsSource. signalsSource is the
        // last-but-one binding that initializeProviders assigns, so this line needs that method to
        // have finished.
        firstPartyDelayBannerRenderer = new FirstPartyDelayRendererFactory(componentInstance, firstPartyRendererCore, signalsSource, config.adLoaderExecutor, DefaultExecutorSource.INSTANCE);
        // Takes both the delay renderer and the core it is built on, so both objects are reachable
        // from this binding as well as from the map below.
        firstPartyRendererBanner = new TripleProviderFactory(bridgeHandler, firstPartyDelayBannerRenderer, firstPartyRendererCore, 8);
        switcherInput = new SwitcherInputFactory(bridgeHandler);
        // These four renderer factories each sit on one module and meet again in
        // recursiveRendererBanner.
        bridgeRenderer = new BridgeRendererFactory(bridge);
        localHistoryRenderer = new LocalHistoryRendererFactory(localHistorySource);
        clockRenderer = new ClockRendererFactory(clock);
        layoutRenderer = new LayoutRendererFactory(renderer);
        factory = new JourneyFactory(journeySource, 1);
        journeyBinding1 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Combines the four module renderers with journeyState, journeyBinding1, sessionBinding
        // from initializeProviders, and measurementState.
        recursiveRendererBanner = new RecursiveRendererFactory(config.gmsVersion, bridgeRenderer, localHistoryRenderer, clockRenderer, layoutRenderer, journeyState, sessionBinding, journeyBinding1, measurementState);
        ternaryBinding4 = new TernaryFactory(bridgeContext, componentInstance, config.mediationRegistry, 4);
        thirdPartyRendererBanner = new ThirdPartyRendererFactory(ternaryBinding18, config.renderingSettings, config.thirdPartyConfig, ternaryBinding4);
        // Groups switcherInput with the recursive and third-party renderers. Those two also appear
        // as their own entries in the renderer map, so the same factory objects are reachable both
        // ways.
        recursiveRendererSwitcher = new TripleProviderFactory(switcherInput, recursiveRendererBanner, thirdPartyRendererBanner, 9);
        localHistory = new LocalHistoryFactory(localHistorySource);
        // localHistory is a second binding over localHistorySource, separate from
        // localHistoryRenderer, and only customRenderer uses it.
        customRenderer = new QuintFactory(bridgeContext, componentInstance, ternaryBinding18, config.renderingSettings, localHistory, 6);
        // Holds the seven banner renderer bindings keyed by name, in the insertion order below.
        map = new LinkedHashMap<>(com.google.android.gms.internal.ads.o6_2.s(7));
        // Throws a NullPointerException with the message "provider" before any entry is inserted
        // if rtbRendererBanner is null. The other six entries are put without this check.
        Objects.requireNonNull(rtbRendererBanner, "provider");
        map.put("RtbRendererBanner", rtbRendererBanner);
        map.put("FirstPartyRendererBanner", firstPartyRendererBanner);
        map.put("RecursiveRendererSwitcher", recursiveRendererSwitcher);
        map.put("ThirdPartyRendererBanner", thirdPartyRendererBanner);
        map.put("FirstPartyDelayBannerRenderer", firstPartyDelayBannerRenderer);
        map.put("CustomRenderer", customRenderer);
        map.put("RecursiveRendererBanner", recursiveRendererBanner);
        // Its result reaches bannerAdLoader only through the wrapped singleBinding15.
        bannerRenderers = new ValueMapFactory(map);
        factory = new SingleProviderFactory(bannerRenderers, 15);
        singleBinding15 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Joins measurement, signals, the renderer map, the logging and execution inputs and the
        // network client. Its only consumer is bannerRendererSet.
        bannerAdLoader = new BannerAdLoaderFactory(
                config.applicationContext,
                ternaryBinding18,
                measurementState,
                signalsSource,
                multiBinding3,
                config.eventLogger,
                singleBinding15,
                DefaultExecutorSource.INSTANCE,
                config.adLoaderExecutor,
                unaryBinding18,
                networkClientBinding);
        // The two members of contextSignalSet both rest on initializeProviders output:
        // pairBinding1 here and binaryBinding12 in dualBinding15.
        contextSourceBinding1 = new ContextSourceFactory(contextSource, pairBinding1, 1);
        factory = new DualFactory(binaryBinding12, DefaultExecutorSource.INSTANCE, 15);
        dualBinding15 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // The two arguments match the number of entries added to builder.providers and
        // builder.collectionProviders below, two and zero. Every builder in this class follows
        // that pattern.
        ProviderSetBuilder builder = new ProviderSetBuilder(2, 0);
        ((List) builder.providers).add(contextSourceBinding1);
        ((List) builder.providers).add(dualBinding15);
        contextSignalSet = builder.build();
        factory = new SingleProviderFactory(contextSignalSet, 29);
        singleBinding29 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Passed only to BannerRendererSetFactory.
        emptyInstance = InstanceProvider.of(null);
        contextInfo = new ContextInfoFactory(config.applicationContext);
        configValue = new ConfigValueFactory(config.requestIdSource);
        // Not wrapped. networkRequest and networkSignalCollector both receive this same factory
        // object.
        eightArgBinding1 = new EightArgFactory(config.applicationContext, DefaultExecutorSource.INSTANCE, NetworkDefaults.INSTANCE, config.userAgentSource, configValue, config.deviceInfoSource, SignalDefaults.INSTANCE, config.networkClient, 1);
        networkRequest = new NetworkRequestFactory(DefaultExecutorSource.INSTANCE, contextInfo, eightArgBinding1, config.networkClient, config.applicationContext, config.clockProvider);
        sessionState = new SessionStateFactory(bridgeContext);
        networkSignalCollector = new NetworkSignalCollectorFactory(DefaultScheduler.INSTANCE, DefaultExecutorSource.INSTANCE, sessionState, eightArgBinding1);
        // Reads scenarioDefaults and networkClientBinding, both wrapped bindings from
        // initializeProviders.
        networkSignal = new SevenArgFactory(config.applicationContext, bridgeHandler, networkSignalCollector, DefaultExecutorSource.INSTANCE, config.adLoaderExecutor, scenarioDefaults, networkClientBinding, 2);
        // The only map here built with ProviderMapFactory. The other maps use ValueMapFactory.
        map = new LinkedHashMap<>(com.google.android.gms.internal.ads.o6_2.s(1));
        map.put("Network", networkSignal);
        networkSignalMap = new ProviderMapFactory(map);
        // Same inputs as contextSignalBinding0 further down; only the trailing integer differs.
        contextSignalBinding1 = new ContextSignalFactory(contextSource, pairBinding1, 1);
        factory = new PairFactory(binaryBinding12, DefaultExecutorSource.INSTANCE, 13);
        pairBinding13 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // sixArgBinding0 is reached only through componentFactoryBinding, which wraps a
        // ModuleProviderFactory over componentFactorySource.
        factory = new SixArgFactory(config.applicationContext, bridgeHandler, config.clockProvider, config.contentOptOutSettings, config.packageInfoSource, config.networkClient, 0);
        sixArgBinding0 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        factory = new ModuleProviderFactory(componentFactorySource, sixArgBinding0);
        componentFactoryBinding = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Has the same three inputs as tripleBinding26 and tripleBinding27. Each is a separately
        // wrapped binding that differs only in its trailing integer.
        factory = new TripleProviderFactory(pairBinding14, DefaultExecutorSource.INSTANCE, ternaryBinding2, 25);
        tripleBinding25 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Each WebSystemFactory in this class uses the same module, dualBinding18 and
        // DefaultExecutorSource.INSTANCE, with trailing integers 0 through 8 each used once.
        webSystemBinding4 = new WebSystemFactory(webSystemSource, dualBinding18, DefaultExecutorSource.INSTANCE, 4);
        // ClockModuleFactory bindings all use the same clock module, with trailing integers 0
        // through 18 each used once across the two methods.
        clockBinding14 = new ClockModuleFactory(clock, 14);
        dualBinding19 = new DualFactory(ternaryBinding0, DefaultExecutorSource.INSTANCE, 19);
        appInfo = new AppInfoFactory(config.applicationContext, config.appInfoSource);
        factory = new PairFactory(appInfo, DefaultExecutorSource.INSTANCE, 18);
        pairBinding18 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        factory = new JourneyFactory(journeySource, 0);
        journeyBinding0 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Seven entries go to builder.providers and two, webSystemBinding4 and clockBinding14, go
        // to builder.collectionProviders. The arguments must match these counts.
        builder = new ProviderSetBuilder(7, 2);
        ((List) builder.providers).add(contextSignalBinding1);
        ((List) builder.providers).add(pairBinding13);
        ((List) builder.providers).add(componentFactoryBinding);
        ((List) builder.providers).add(tripleBinding25);
        ((List) builder.collectionProviders).add(webSystemBinding4);
        ((List) builder.collectionProviders).add(clockBinding14);
        ((List) builder.providers).add(dualBinding19);
        ((List) builder.providers).add(pairBinding18);
        ((List) builder.providers).add(journeyBinding0);
        signalProviderSet = builder.build();
        // Adapts signalProviderSet for networkSignalBinding and signalPipeline, which both read
        // this one binding.
        signalSetBinding = new SignalSetFactory(signalProviderSet);
        networkSignalBinding = new NetworkSignalFactory(networkSignalMap, DefaultExecutorSource.INSTANCE, signalSetBinding);
        // signalRequest feeds signalQuery, which feeds signalResult. None of the three is wrapped.
        signalRequest = new SignalRequestFactory(config.applicationContext, config.adLoaderExecutor);
        signalQuery = new SignalQueryFactory(DefaultScheduler.INSTANCE, DefaultExecutorSource.INSTANCE, signalRequest);
        signalResult = new SignalResultFactory(DefaultExecutorSource.INSTANCE, signalQuery, ternaryBinding18);
        signalParams = new SignalParamsFactory(config.applicationContext, config.adLoaderExecutor);
        // Shares configValue with eightArgBinding1, so one ConfigValueFactory object stands behind
        // both bindings.
        sevenArgBinding3 = new SevenArgFactory(config.applicationContext, config.advertisingIdSource, config.appSetIdSource, SignalDefaults.INSTANCE, configValue, DefaultExecutorSource.INSTANCE, NetworkDefaults.INSTANCE, 3);
        // Same shape as networkSignalCollector: DefaultScheduler, DefaultExecutorSource and two
        // bindings.
        signalAggregator = new SignalAggregatorFactory(DefaultScheduler.INSTANCE, DefaultExecutorSource.INSTANCE, signalParams, sevenArgBinding3);
        // Takes signalSetBinding, signalAggregator, ternaryBinding18, bridgeHandler, three network
        // and clock inputs from config, networkClientBinding and applicationContext.
        signalPipeline = new SignalPipelineFactory(signalSetBinding, signalAggregator, ternaryBinding18, bridgeHandler, config.clockProvider, config.networkClient, networkClientBinding, config.applicationContext, DefaultExecutorSource.INSTANCE);
        // Takes fourteen inputs. adConfiguration and bannerView are assigned at the very end of
        // initializeProviders and would be null without it. This is the binding that
        // getBannerRendererSet resolves.
        factory = new BannerRendererSetFactory(adConfiguration, bridgeHandler, ternaryBinding18, settingHandlers, bannerAdLoader, singleBinding29, emptyInstance, networkRequest, bannerView, DefaultExecutorSource.INSTANCE, networkSignalBinding, unaryBinding18, signalResult, signalPipeline);
        bannerRendererSet = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // The WebSystemFactory and ClockModuleFactory bindings from here on reuse one module each
        // and differ only in their trailing integers.
        webSystemBinding2 = new WebSystemFactory(webSystemSource, dualBinding18, DefaultExecutorSource.INSTANCE, 2);
        clockBinding0 = new ClockModuleFactory(clock, 0);
        contextSignalBinding0 = new ContextSignalFactory(contextSource, pairBinding1, 0);
        webSystemBinding0 = new WebSystemFactory(webSystemSource, dualBinding18, DefaultExecutorSource.INSTANCE, 0);
        clockBinding8 = new ClockModuleFactory(clock, 8);
        bridgeEvent = new BridgeEventFactory(bridge);
        // contextStateBinding0 is not wrapped, while contextStateBinding1 over the same inputs
        // further down is.
        contextStateBinding0 = new ContextStateFactory(contextSource, pairBinding1, 0);
        // binaryBinding12 also feeds dualBinding15, pairBinding13, pairBinding12, binaryBinding11
        // and binaryBinding10. Each one wraps a distinct factory, so they share the input but not
        // the provider object.
        factory = new DualFactory(binaryBinding12, DefaultExecutorSource.INSTANCE, 14);
        dualBinding14 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        webSystemBinding6 = new WebSystemFactory(webSystemSource, dualBinding18, DefaultExecutorSource.INSTANCE, 6);
        clockBinding4 = new ClockModuleFactory(clock, 4);
        contextSourceBinding0 = new ContextSourceFactory(contextSource, pairBinding1, 0);
        factory = new PairFactory(binaryBinding12, DefaultExecutorSource.INSTANCE, 12);
        pairBinding12 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        webSystemBinding7 = new WebSystemFactory(webSystemSource, dualBinding18, DefaultExecutorSource.INSTANCE, 7);
        clockBinding7 = new ClockModuleFactory(clock, 7);
        clockBinding13 = new ClockModuleFactory(clock, 13);
        clockBinding18 = new ClockModuleFactory(clock, 18);
        clockBinding16 = new ClockModuleFactory(clock, 16);
        factory = new ContextStateFactory(contextSource, pairBinding1, 1);
        contextStateBinding1 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        factory = new BinaryFactory(binaryBinding12, DefaultExecutorSource.INSTANCE, 11);
        binaryBinding11 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        factory = new TripleProviderFactory(pairBinding14, DefaultExecutorSource.INSTANCE, ternaryBinding2, 27);
        tripleBinding27 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // binaryBinding17 is built late in initializeProviders from scenarioView, so this binding
        // depends on the whole bannerView chain.
        factory = new PairFactory(binaryBinding17, DefaultExecutorSource.INSTANCE, 20);
        pairBinding20 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        clockBinding12 = new ClockModuleFactory(clock, 12);
        webSystemBinding5 = new WebSystemFactory(webSystemSource, dualBinding18, DefaultExecutorSource.INSTANCE, 5);
        clockBinding15 = new ClockModuleFactory(clock, 15);
        // Zero individual providers and two collection providers, matching the two additions
        // below.
        builder = new ProviderSetBuilder(0, 2);
        ((List) builder.collectionProviders).add(webSystemBinding5);
        ((List) builder.collectionProviders).add(clockBinding15);
        clockBindingSet = builder.build();
        // Like singleBinding29 and singleBinding23, it wraps a SingleProviderFactory over a
        // one-off provider set.
        factory = new SingleProviderFactory(clockBindingSet, 28);
        singleBinding28 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        clockBinding2 = new ClockModuleFactory(clock, 2);
        // clockState, clockEvent, layoutState and layoutEvent read the clock and renderer fields,
        // not module parameters.
        clockState = new ClockStateFactory(clock);
        clockBinding6 = new ClockModuleFactory(clock, 6);
        layoutState = new LayoutStateFactory(renderer);
        webSystemBinding3 = new WebSystemFactory(webSystemSource, dualBinding18, DefaultExecutorSource.INSTANCE, 3);
        clockBinding9 = new ClockModuleFactory(clock, 9);
        clockBinding1 = new ClockModuleFactory(clock, 1);
        clockEvent = new ClockEventFactory(clock);
        clockBinding10 = new ClockModuleFactory(clock, 10);
        // The second consumer of ternaryBinding0 in this body, after dualBinding19. Unlike
        // dualBinding19, it is not wrapped.
        pairBinding16 = new PairFactory(ternaryBinding0, DefaultExecutorSource.INSTANCE, 16);
        layoutEvent = new LayoutEventFactory(renderer);
        clockBinding11 = new ClockModuleFactory(clock, 11);
        // A set holding only clockBinding11, as a collection provider.
        builder = new ProviderSetBuilder(0, 1);
        ((List) builder.collectionProviders).add(clockBinding11);
        clockBinding11Set = builder.build();
        factory = new SingleProviderFactory(clockBinding11Set, 23);
        singleBinding23 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        clockBinding17 = new ClockModuleFactory(clock, 17);
        // The last assignment. Every final field is set by the time the constructor returns.
        clockBinding3 = new ClockModuleFactory(clock, 3);
    }

    /**
     * Hands the shared config and this component to the new SessionComponent, so sessions resolve
     * their parent bindings through this object.
     */
    @Override
    public final Session createSession(RequestModule item, SessionModule orderProcessorTwo) {
        return new SessionComponent(this.config, this.self, item, orderProcessorTwo);
    }

    /**
     * Same pattern as createSession, but takes a BannerModule and builds a BannerSessionComponent.
     */
    @Override
    public final BannerSessionComponent createBannerSession(RequestModule srcOutput, BannerModule priceGrader) {
        return new BannerSessionComponent(this.config, this.self, srcOutput, priceGrader);
    }

    /**
     * Calls get() on the wrapped BannerRendererSetFactory binding. The cast throws
     * ClassCastException if that provider returns another type.
     */
    @Override
    public final BannerRendererSet getBannerRendererSet() {
        return (BannerRendererSet) bannerRendererSet.get();
    }

    /**
     * Resolves the wrapped SignalsSourceFactory binding, which the constructor also passes to
     * firstPartyDelayBannerRenderer and bannerAdLoader.
     */
    @Override
    public final SignalsSource getSignalsSource() {
        return (SignalsSource) signalsSource.get();
    }

    /**
     * Assigns every non-final field in dependency order and reads config throughout, so config
     * must already be set. A second call would replace these fields with new objects, while the
     * final bindings built in the constructor would keep the ones from the first call.
     */
    public final void initializeProviders(
            com.google.android.gms.internal.ads.sf sessionSourceCloned,
            LayoutResourceModule layoutResourceProviderSourceCloned,
            com.google.android.gms.internal.ads.zh contextSourceCloned,
            LoggerModule loggerSourceCloned,
            com.google.android.gms.internal.ads.rw componentFactorySourceCloned,
            com.google.android.gms.internal.ads.ce_2 webSystemSourceCloned,
            ClockModule clockSourceCloned,
            BridgeModule bridgeSourceCloned,
            LifecycleModule measurementLifecycleSourceCloned,
            LocalHistoryModule localHistorySourceCloned,
            com.google.android.gms.internal.ads.uf journeySourceCloned,
            SharedPrefModule sharedPrefSourceCloned,
            ScenarioModule scenarioSourceCloned,
            com.google.android.gms.internal.ads.bk memHistorySourceCloned) {

        // A binding is wrapped in a CachedProvider unless it already is one.
        DependencyProvider factory = new ContextExecutorFactory(config.applicationContext, config.scheduledExecutor, 1);
        // The wrapped executor binding is read twice: by loggerBinding below and by
        // sixArgBinding3.
        contextExecutor = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Joins the logger module with contextExecutor. It becomes the first entry of
        // rendererSourceSet.
        loggerBinding = new ModuleProviderFactory(loggerSourceCloned, contextExecutor);
        contextBound = new ContextBoundFactory(config.applicationContext);
        factory = DefaultStateSource.INSTANCE;
        defaultState = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Shared by binaryBinding12 and stageSelector here, and by eightArgBinding0 in the
        // constructor, so all of them see one wrapped provider.
        factory = new QuintFactory(config.applicationContext, contextBound, config.clockProvider, DefaultLoggerConfig.INSTANCE, defaultState, 3);
        quintBinding3 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Wraps the scenario module so it can be passed where a provider is expected, as in
        // binaryBinding12 and unaryBinding29.
        scenarioInstance = InstanceProvider.of(scenarioSourceCloned);
        // The root of the binaryBinding12 fan-out. Here it feeds binaryBinding10, and in the
        // constructor six more bindings.
        factory = new BinaryFactory(quintBinding3, scenarioInstance, 12);
        binaryBinding12 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        factory = new BinaryFactory(binaryBinding12, DefaultExecutorSource.INSTANCE, 10);
        binaryBinding10 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);

        // Not wrapped, yet passed to more factories than any other binding, so every consumer gets
        // the same factory object.
        bridgeHandler = new BridgeHandlerFactory(bridgeSourceCloned);
        factory = DefaultHandlerSource.INSTANCE;
        defaultHandler = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Consumed by pairBinding14, tripleBinding29, sixArgBinding3 and adConfiguration.
        factory = new FiveArgFactory(config.lightweightExecutor, config.scheduledExecutor, bridgeHandler, defaultHandler, DefaultEventSource.INSTANCE, 2);
        fiveArgBinding2 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        factory = new PairFactory(fiveArgBinding2, config.lightweightExecutor, 14);
        pairBinding14 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Built on defaultState. It feeds ternaryBinding2 and dualBinding22.
        factory = new UnaryFactory(defaultState, 17);
        unaryBinding17 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        factory = new TernaryFactory(unaryBinding17, config.backgroundExecutor, config.scheduledExecutor, 2);
        ternaryBinding2 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        factory = new TripleProviderFactory(pairBinding14, DefaultExecutorSource.INSTANCE, ternaryBinding2, 26);
        tripleBinding26 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Every WebSystemFactory in both methods takes this wrapped binding.
        factory = new DualFactory(config.webViewCache, config.gmsVersion, 18);
        dualBinding18 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        webSystemBinding1 = new WebSystemFactory(webSystemSourceCloned, dualBinding18, DefaultExecutorSource.INSTANCE, 1);
        clockBinding5 = new ClockModuleFactory(clockSourceCloned, 5);
        // Feeds binaryBinding14 here, plus dualBinding19 and pairBinding16 in the constructor.
        factory = new TernaryFactory(config.inspectorSettings, bridgeHandler, defaultHandler, 0);
        ternaryBinding0 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        binaryBinding14 = new BinaryFactory(ternaryBinding0, DefaultExecutorSource.INSTANCE, 14);
        // The two stage singletons are wrapped the same way and then used as the values of
        // stageMap.
        factory = SignalsStage.INSTANCE;
        signalsStage = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        factory = RendererStage.INSTANCE;
        rendererStage = factory instanceof CachedProvider ? factory : new CachedProvider(factory);

        // Keyed by SIGNALS and RENDERER of jl, with insertion order kept by LinkedHashMap.
        LinkedHashMap map = new LinkedHashMap<>(com.google.android.gms.internal.ads.o6_2.s(2));
        // signalsStage cannot be null here, since the line that sets it keeps an existing
        // CachedProvider or creates a new one.
        Objects.requireNonNull(signalsStage, "provider");
        map.put(com.google.android.gms.internal.ads.jl.SIGNALS, signalsStage);
        Objects.requireNonNull(rendererStage, "provider");
        map.put(com.google.android.gms.internal.ads.jl.RENDERER, rendererStage);
        stageMap = new ValueMapFactory(map);

        // Combines quintBinding3 with stageMap. The result reaches signalSet only through the
        // wrapped dualBinding16.
        stageSelector = new StageSelectorFactory(quintBinding3, stageMap);
        factory = new DualFactory(DefaultExecutorSource.INSTANCE, stageSelector, 16);
        dualBinding16 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Two singleton steps, both added to builder.providers.
        ProviderSetBuilder builder = new ProviderSetBuilder(2, 0);
        ((List) builder.providers).add(PrimarySignalStep.INSTANCE);
        ((List) builder.providers).add(SecondarySignalStep.INSTANCE);
        signalStepSet = builder.build();
        // tripleBinding29 is then chained into tripleBinding28 together with dualBinding22.
        factory = new TripleProviderFactory(fiveArgBinding2, signalStepSet, config.uiExecutor, 29);
        tripleBinding29 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        builder = new ProviderSetBuilder(1, 0);
        ((List) builder.providers).add(SignalStepDefaults.INSTANCE);
        defaultSignalStepSet = builder.build();
        factory = new DualFactory(defaultSignalStepSet, unaryBinding17, 22);
        dualBinding22 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        factory = new TripleProviderFactory(tripleBinding29, DefaultExecutorSource.INSTANCE, dualBinding22, 28);
        tripleBinding28 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        webSystemBinding8 = new WebSystemFactory(webSystemSourceCloned, dualBinding18, DefaultExecutorSource.INSTANCE, 8);
        // The scenario chain runs context, then lifecycle, then opt-out, then ScenarioFactory, and
        // each step takes the one before it. scenarioDefaults and lifecycleScenario are also used
        // directly by scenarioView.
        factory = ScenarioDefaults.INSTANCE;
        scenarioDefaults = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        contextScenario = new ContextScenarioFactory(config.applicationContext);
        lifecycleScenario = new LifecycleScenarioFactory(contextScenario, config.appLifecycle);
        optOutScenario = new OptOutScenarioFactory(lifecycleScenario, config.contentOptOutSettings);
        scenario = new ScenarioFactory(scenarioDefaults, optOutScenario);
        factory = new DualFactory(scenario, DefaultExecutorSource.INSTANCE, 23);
        dualBinding23 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Two collection providers via addCollection and two providers via add, matching the
        // arguments.
        builder = new ProviderSetBuilder(2, 2);
        builder.addCollection(dualBinding16);
        builder.add(tripleBinding28);
        builder.addCollection(webSystemBinding8);
        builder.add(dualBinding23);
        signalSet = builder.build();
        signalSetAdapter = new SignalSetAdapterFactory(signalSet);
        // Built on signalSet. It reaches rtb, third-party and custom renderers, bannerView,
        // bannerAdLoader, signalResult, signalPipeline and bannerRendererSet.
        factory = new TernaryFactory(DefaultExecutorSource.INSTANCE, config.adLoaderExecutor, signalSetAdapter, 18);
        ternaryBinding18 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Built from the bridge module and the application context. Many bindings in both methods
        // take it.
        factory = new BridgeContextFactory(bridgeSourceCloned, config.applicationContext);
        bridgeContext = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Shared by dualBinding21, binaryBinding22 and bannerView.
        bridgeStateReader = new BridgeStateReaderFactory(bridgeContext);
        factory = new DualFactory(bridgeContext, bridgeStateReader, 21);
        dualBinding21 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        factory = new BinaryFactory(ternaryBinding18, bridgeContext, 15);
        binaryBinding15 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // unaryBinding25 feeds pairBinding23, which is the one collection provider in
        // signalSourceSet.
        unaryBinding25 = new UnaryFactory(DefaultExecutorSource.INSTANCE, 25);
        pairBinding23 = new PairFactory(unaryBinding25, config.adLoaderExecutor, 23);
        sessionBinding = new SessionBindingFactory(sessionSourceCloned);
        fiveArgBinding6 = new FiveArgFactory(config.renderingSettings, DefaultExecutorSource.INSTANCE, config.applicationContext, bridgeHandler, sessionBinding, 6);
        // Holds just DefaultEventSource.INSTANCE and is shared by quadBinding25, ternaryBinding10
        // and unaryBinding23.
        builder = new ProviderSetBuilder(1, 0);
        ((List) builder.providers).add(DefaultEventSource.INSTANCE);
        defaultEventSet = builder.build();
        quadBinding25 = new QuadFactory(DefaultExecutorSource.INSTANCE, sessionBinding, bridgeContext, defaultEventSet, 25);
        // tripleBinding11 feeds pairBinding1, which bridgeFlow and every context source, signal
        // and state binding take.
        factory = new TripleProviderFactory(config.uiExecutor, config.scheduledExecutor, bridgeHandler, 11);
        tripleBinding11 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        factory = new PairFactory(config.uiExecutor, tripleBinding11, 1);
        pairBinding1 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        bridgeFlow = new BridgeFlowFactory(bridgeSourceCloned, pairBinding1);
        // Consumes bridgeFlow, pairBinding1, contextExecutor, bridgeHandler and fiveArgBinding2,
        // so all of them must already be assigned here.
        sixArgBinding3 = new SixArgFactory(bridgeFlow, config.sdkEnvironment, pairBinding1, contextExecutor, bridgeHandler, fiveArgBinding2, 3);
        quadBinding20 = new QuadFactory(config.networkSignals, bridgeHandler, config.applicationContext, config.deviceProperties, 20);
        binaryBinding18 = new BinaryFactory(config.uiExecutor, bridgeHandler, 18);
        ternaryBinding10 = new TernaryFactory(DefaultExecutorSource.INSTANCE, config.applicationContext, defaultEventSet, 10);
        quadBinding21 = new QuadFactory(DefaultExecutorSource.INSTANCE, config.locationSource, config.packageInfoSource, config.memoryInfoSource, 21);
        binaryBinding20 = new BinaryFactory(bridgeContext, DefaultExecutorSource.INSTANCE, 20);
        unaryBinding23 = new UnaryFactory(defaultEventSet, 23);
        bridgeData = new BridgeDataFactory(bridgeSourceCloned);
        pairBinding25 = new PairFactory(DefaultExecutorSource.INSTANCE, bridgeData, 25);
        dualBinding27 = new DualFactory(config.applicationContext, DefaultExecutorSource.INSTANCE, 27);
        binaryBinding22 = new BinaryFactory(bridgeStateReader, dualBinding21, 22);
        unaryBinding29 = new UnaryFactory(scenarioInstance, 29);
        quadBinding22 = new QuadFactory(DefaultExecutorSource.INSTANCE, bridgeHandler, config.clockProvider, config.scheduledExecutor, 22);
        pairBinding22 = new PairFactory(DefaultExecutorSource.INSTANCE, config.applicationContext, 22);
        factory = new TernaryFactory(config.sessionTracker, config.applicationContext, DefaultExecutorSource.INSTANCE, 1);
        ternaryBinding1 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        pairBinding21 = new PairFactory(ternaryBinding1, DefaultExecutorSource.INSTANCE, 21);
        ternaryBinding13 = new TernaryFactory(DefaultExecutorSource.INSTANCE, config.applicationContext, config.clockProvider, 13);
        binaryBinding23 = new BinaryFactory(DefaultExecutorSource.INSTANCE, config.applicationContext, 23);
        unaryBinding28 = new UnaryFactory(DefaultExecutorSource.INSTANCE, 28);
        ternaryBinding12 = new TernaryFactory(config.appInfoSource, DefaultExecutorSource.INSTANCE, config.applicationContext, 12);
        unaryBinding27 = new UnaryFactory(DefaultExecutorSource.INSTANCE, 27);
        binaryBinding21 = new BinaryFactory(DefaultExecutorSource.INSTANCE, config.renderInBrowserSource, 21);
        dualBinding25 = new DualFactory(DefaultExecutorSource.INSTANCE, config.deviceProperties, 25);
        // Wrapped here so that multiBinding2 and the constructor's locationBinding share one
        // provider object.
        factory = new UnaryFactory(config.locationSource, 19);
        unaryBinding19 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        multiBinding2 = new MultiProviderFactory(DefaultExecutorSource.INSTANCE, config.adLoaderExecutor, DefaultEventSource.INSTANCE, config.audioSource, bridgeContext, bridgeHandler, unaryBinding19, config.locationSource, config.displayInfoSource, 2);
        pairBinding27 = new PairFactory(DefaultExecutorSource.INSTANCE, config.applicationContext, 27);
        // Like scenarioInstance, it lets the module be passed where a provider is expected. Only
        // unaryBinding24 uses it.
        memHistoryInstance = InstanceProvider.of(memHistorySourceCloned);
        unaryBinding24 = new UnaryFactory(memHistoryInstance, 24);
        pairBinding26 = new PairFactory(defaultState, defaultHandler, 26);
        quadBinding24 = new QuadFactory(DefaultExecutorSource.INSTANCE, config.localeSource, bridgeHandler, DefaultEventSource.INSTANCE, 24);
        dualBinding28 = new DualFactory(DefaultExecutorSource.INSTANCE, config.inspectorSettings, 28);
        sixArgBinding4 = new SixArgFactory(DefaultExecutorSource.INSTANCE, config.adLoaderExecutor, DefaultEventSource.INSTANCE, bridgeContext, bridgeHandler, config.gmsVersion, 4);
        pairBinding24 = new PairFactory(DefaultExecutorSource.INSTANCE, bridgeHandler, 24);
        quadBinding23 = new QuadFactory(config.applicationContext, config.deviceProperties, config.adLoaderExecutor, DefaultExecutorSource.INSTANCE, 23);
        ternaryBinding9 = new TernaryFactory(DefaultExecutorSource.INSTANCE, bridgeHandler, config.batterySource, 9);
        unaryBinding22 = new UnaryFactory(config.applicationContext, 22);
        ternaryBinding11 = new TernaryFactory(config.applicationContext, DefaultExecutorSource.INSTANCE, bridgeHandler, 11);

        // One collection provider, pairBinding23, and thirty-seven individual ones.
        // config.networkSignals and config.connectivitySignals are added directly, and
        // config.networkSignals also sits inside quadBinding20.
        builder = new ProviderSetBuilder(37, 1);
        builder.addCollection(pairBinding23);
        builder.add(fiveArgBinding6);
        builder.add(quadBinding25);
        builder.add(sixArgBinding3);
        builder.add(quadBinding20);
        builder.add(binaryBinding18);
        builder.add(ternaryBinding10);
        builder.add(quadBinding21);
        builder.add(binaryBinding20);
        builder.add(unaryBinding23);
        builder.add(pairBinding25);
        builder.add(dualBinding27);
        builder.add(binaryBinding22);
        builder.add(unaryBinding29);
        builder.add(quadBinding22);
        builder.add(pairBinding22);
        builder.add(pairBinding21);
        builder.add(ternaryBinding13);
        builder.add(config.networkSignals);
        builder.add(binaryBinding23);
        builder.add(config.connectivitySignals);
        builder.add(unaryBinding28);
        builder.add(ternaryBinding12);
        builder.add(unaryBinding27);
        builder.add(binaryBinding21);
        builder.add(dualBinding25);
        builder.add(multiBinding2);
        builder.add(pairBinding27);
        builder.add(unaryBinding24);
        builder.add(pairBinding26);
        builder.add(quadBinding24);
        builder.add(dualBinding28);
        builder.add(sixArgBinding4);
        builder.add(pairBinding24);
        builder.add(quadBinding23);
        builder.add(ternaryBinding9);
        builder.add(unaryBinding22);
        builder.add(ternaryBinding11);
        signalSourceSet = builder.build();

        // Shared by signalCollector, adConfiguration and, in the constructor, quadBinding0,
        // bannerAdLoader, networkSignal and signalPipeline.
        factory = new NetworkClientFactory(config.networkClient, 6);
        networkClientBinding = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Wraps the thirty-eight-entry signalSourceSet with the network client binding and adapter
        // registry. bannerView is its only consumer.
        signalCollector = new SignalCollectorFactory(config.applicationContext, DefaultExecutorSource.INSTANCE, signalSourceSet, networkClientBinding, config.adapterRegistry);

        // Takes eleven inputs, among them signalCollector and binaryBinding15. It feeds
        // scenarioView here and bannerRendererSet in the constructor.
        bannerView = new BannerViewFactory(
                ternaryBinding18,
                config.clockProvider,
                bridgeStateReader,
                contextBound,
                RendererDefaults.INSTANCE,
                dualBinding21,
                binaryBinding15,
                config.contentOptOutSettings,
                defaultState,
                signalCollector,
                bridgeHandler);

        // scenarioView feeds binaryBinding17, which feeds binaryBinding16 and, in the constructor,
        // pairBinding20.
        scenarioView = new ScenarioViewFactory(config.applicationContext, bannerView, scenarioDefaults, lifecycleScenario, config.contentOptOutSettings);

        factory = new BinaryFactory(scenarioView, config.contentOptOutSettings, 17);
        binaryBinding17 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        factory = new BinaryFactory(binaryBinding17, DefaultExecutorSource.INSTANCE, 16);
        binaryBinding16 = factory instanceof CachedProvider ? factory : new CachedProvider(factory);

        // Five individual providers and two collection providers, matching the additions below.
        builder = new ProviderSetBuilder(5, 2);
        builder.add(loggerBinding);
        builder.add(binaryBinding10);
        builder.add(tripleBinding26);
        builder.addCollection(webSystemBinding1);
        builder.addCollection(clockBinding5);
        builder.add(binaryBinding14);
        builder.add(binaryBinding16);
        rendererSourceSet = builder.build();

        // Built last among the signal bindings because it needs the complete rendererSourceSet. It
        // is the binding that getSignalsSource resolves.
        factory = new SignalsSourceFactory(clockSourceCloned, rendererSourceSet);
        signalsSource = factory instanceof CachedProvider ? factory : new CachedProvider(factory);
        // Assigned last, yet it is read by BannerRendererSetFactory in the constructor, which
        // works only because the constructor runs this method first.
        adConfiguration = new AdConfigurationFactory(config.gmsVersion, config.applicationContext, config.clockProvider, bridgeHandler, DefaultExecutorSource.INSTANCE, DefaultEventSource.INSTANCE, networkClientBinding, fiveArgBinding2);
    }
}
