/*
 * Builds a four-level dependency graph with Dagger and Hilt. The application level lazily creates
 * one Retrofit instance and the API objects made from it. The activity-retained level holds a
 * lifecycle, the activity level exposes the view-model keys, and the view-model level builds view
 * models from repositories. Control flows down through builders: newBuilder() gives the
 * application component, retainedComponentBuilder() leads to activityComponentBuilder(), and
 * view-model builders need a SavedStateHandle and a lifecycle before build(). Each level keeps
 * references to the levels above and reads their provider fields directly, and each level's
 * SwitchingProvider maps an integer id to one binding, so the ids must match the switch cases.
 */
package com.norbelia.video.player;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import com.norbelia.total.activity.AGADSettingActivity;
import com.norbelia.total.activity.AGAboutActivity;
import com.norbelia.total.activity.AGContactActivity;
import com.norbelia.total.activity.AGCurrencyActivity;
import com.norbelia.total.activity.AGDebugActivity;
import com.norbelia.total.activity.AGFeedBackActivity;
import com.norbelia.total.activity.AGMarketActivity;
import com.norbelia.total.activity.AGMoreFunctionActivity;
import com.norbelia.total.activity.AGShareGetVipActivity;
import com.norbelia.total.activity.AGThemeComposeActivity;
import com.norbelia.total.activity.AGWeatherActivity;
import com.norbelia.total.activity.VipOpenActivity;
import com.norbelia.total.activity.base.AGMainActivity;
import com.norbelia.total.activity.base.AGNewSplashActivity;
import com.norbelia.total.activity.express.ExpressActivity;
import com.norbelia.total.activity.goods.GiftExchangeActivity;
import com.norbelia.total.activity.goods.GoodsDetailActivity;
import com.norbelia.total.activity.integral.ExchangeVipActivity;
import com.norbelia.total.activity.integral.IntegralActivity;
import com.norbelia.total.activity.integral.IntegralDetailActivity;
import com.norbelia.total.activity.integral.WithDrawActivity;
import com.norbelia.total.activity.integral.WithdrawHistoryActivity;
import com.norbelia.total.activity.order.AGOrderListActivity;
import com.norbelia.total.activity.order.OrderDetailActivity;
import com.norbelia.total.activity.pay.AGWXPayEntryActivity;
import com.norbelia.total.activity.receipt.AddConsigneeActivity;
import com.norbelia.total.activity.receipt.ReceiptListActivity;
import com.norbelia.total.viewmodel.AGAppMarketViewModel;
import com.norbelia.total.viewmodel.AGContactViewModel;
import com.norbelia.total.viewmodel.AGCurrencyViewModel;
import com.norbelia.total.viewmodel.AGDebugViewModel;
import com.norbelia.total.viewmodel.AGExchangeVipModel;
import com.norbelia.total.viewmodel.AGExpressViewModel;
import com.norbelia.total.viewmodel.AGFeedBackViewModel;
import com.norbelia.total.viewmodel.AGGoodsViewModel;
import com.norbelia.total.viewmodel.AGIntegralViewModel;
import com.norbelia.total.viewmodel.AGLoginViewModel;
import com.norbelia.total.viewmodel.AGPermissionViewModel;
import com.norbelia.total.viewmodel.AGReceiptViewModel;
import com.norbelia.total.viewmodel.AGVIpViewModel;
import com.norbelia.total.viewmodel.AGViewModel;
import com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel;
import com.norbelia.total.viewmodel.AGWeatherViewModel;
import com.norbelia.total.viewmodel.AGWithdrawHistoryViewModel;
import com.norbelia.total.viewmodel.AGWithdrawViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import viewmodelkey.AGAppMarketViewModelKeyModule;
import viewmodelkey.AGContactViewModelKeyModule;
import viewmodelkey.AGCurrencyViewModelKeyModule;
import viewmodelkey.AGDebugViewModelKeyModule;
import viewmodelkey.AGExchangeVipModelKeyModule;
import viewmodelkey.AGExpressViewModelKeyModule;
import viewmodelkey.AGFeedBackViewModelKeyModule;
import viewmodelkey.AGGoodsViewModelKeyModule;
import viewmodelkey.AGIntegralViewModelKeyModule;
import viewmodelkey.AGLoginViewModelKeyModule;
import viewmodelkey.AGPermissionViewModelKeyModule;
import viewmodelkey.AGReceiptViewModelKeyModule;
import viewmodelkey.AGVIpViewModelKeyModule;
import viewmodelkey.AGViewModelKeyModule;
import viewmodelkey.AGVipTipsPopupWindowViewModelKeyModule;
import viewmodelkey.AGWeatherViewModelKeyModule;
import viewmodelkey.AGWithdrawHistoryViewModelKeyModule;
import viewmodelkey.AGWithdrawViewModelKeyModule;

import app.ui.ActivityMixin;
import app.ui.FactoryMixin;
import app.ui.ServiceMixin;
import app.ui.ViewModelMixin;

import app.api.AdminParamsApi;
import app.api.CurrencyApi;
import app.api.ExpressApi;
import app.api.GoodsApi;
import app.api.IntegralApi;
import app.api.LogsApi;
import app.api.MobileUserApi;
import app.api.QiniuApi;
import app.api.ReceiptApi;
import app.api.VipApi;
import app.api.WechatQQApi;
import app.api.WeatherApi;
import app.api.WithdrawApi;

import network.BaseUrlModule;
import network.RetrofitModule;

import app.data.paging.PagedListApi;

import service.ApiService;

import modules.ApiServiceModule;
import modules.CommonApiModule;
import modules.CurrencyApiModule;
import modules.ExpressApiModule;
import modules.GoodsApiModule;
import modules.IntegralApiModule;
import modules.LogsApiModule;
import modules.MobileUserApiModule;
import modules.ModuleInitModule;
import modules.QiniuApiModule;
import modules.ReceiptApiModule;
import modules.VipApiModule;
import modules.WechatQQApiModule;
import modules.WeatherApiModule;
import modules.WithdrawApiModule;

import repository.ContactRepository;
import repository.CurrencyRepository;
import repository.DebugRepository;
import repository.ExpressRepository;
import repository.FeedbackRepository;
import repository.GoodsRepository;
import repository.IntegralRepository;
import repository.LoginRepository;
import repository.ReceiptRepository;
import repository.ViewRepository;
import repository.VipRepository;
import repository.WeatherRepository;
import repository.WithdrawRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

import java.util.Map;
import java.util.Set;

/**
 * Holds no state of its own and, being abstract, is never instantiated; only the nested types and
 * the static newBuilder() entry point are used.
 */
public abstract class HiltComponents {

    /**
     * Starting point of the graph: the returned builder yields the application component, and
     * every other level is reached from it.
     */
    public static ApplicationComponentBuilder newBuilder(){
        return new ApplicationComponentBuilder();
    }

    /**
     * Keeps no fields, so applicationModule() is optional; build() succeeds whether or not it was
     * called.
     */
    public static final class ApplicationComponentBuilder{

        /**
         * Private, so instances come only from HiltComponents.newBuilder().
         */
        private ApplicationComponentBuilder(){

        }

        /**
         * The module is passed to Preconditions.checkNotNull but never stored, so the built
         * component does not depend on it.
         */
        public ApplicationComponentBuilder applicationModule(ApplicationContextModule applicationModule){
            // A null module throws NullPointerException here, before any component exists.
            Preconditions.checkNotNull( applicationModule);
            return this;
        }

        /**
         * Each call creates a separate ApplicationComponentImpl with its own cached providers, so
         * two builds give two Retrofit instances and two sets of API objects; sharing depends on
         * keeping one component.
         */
        public ViewModelMixin build(){
            return new ApplicationComponentImpl();
        }
    }

    /**
     * Application level of the graph. Each API binding is created lazily on its first get() and
     * then cached. Every binding except the base URL and Retrofit itself is built from the one
     * cached Retrofit instance.
     */
    private static final class ApplicationComponentImpl extends ViewModelMixin{

        /**
         * Self-reference passed to each SwitchingProvider and to the retained-level builder, so
         * they can reach the provider fields below.
         */
        private final ApplicationComponentImpl appComponent = this;

        /**
         * Root of the chain: its value is the String handed to RetrofitModule.provide() in case 1.
         */
        private Provider baseUrlProvider;

        /**
         * Read by fifteen of the switch cases (0 and 3 to 16), so once it is cached every API
         * object shares one Retrofit instance and therefore one base URL.
         */
        private Provider retrofitProvider;

        /**
         * Like every provider field here, this is typed as a raw Provider, so each reader must
         * cast the result, for example to LogsApi in getLogsApi(); a wrong cast fails only at
         * runtime with ClassCastException.
         */
        private Provider logsApiProvider;

        /**
         * Feeds createPagedListApi(), which wraps the cached ApiService in a new PagedListApi each
         * time an AGAppMarketViewModel is built.
         */
        private Provider apiServiceProvider;

        private Provider wechatQQApiProvider;

        private Provider currencyApiProvider;

        /**
         * Read by createDebugRepository(), where the value is discarded; its get() runs
         * ModuleInitModule.provide() through case 6.
         */
        private Provider moduleInitProvider;

        /**
         * Shared by the exchange-VIP, integral, VIP-tips, withdraw-history and withdraw view
         * models through createIntegralRepository(), so all of them talk to one IntegralApi
         * object.
         */
        private Provider integralApiProvider;

        private Provider vipApiProvider;

        /**
         * Its value is cast to AdminParamsApi in createViewRepository(), so
         * CommonApiModule.provide() must return an object of that type or that cast throws
         * ClassCastException.
         */
        private Provider commonApiProvider;

        private Provider expressApiProvider;

        private Provider qiniuApiProvider;

        private Provider goodsApiProvider;

        private Provider mobileUserApiProvider;

        private Provider receiptApiProvider;

        private Provider weatherApiProvider;

        private Provider withdrawApiProvider;

        // Creates the singleton binding that belongs to the given id.
        private static final class SwitchingProvider implements Provider{
            /**
             * Back-reference read on every get(), so each case sees the provider fields as they
             * stand at call time rather than at construction; this is why the order of assignments
             * in initialize() does not matter.
             */
            private final ApplicationComponentImpl applicationImpl;

            /**
             * Selects the switch case; valid values are 0 to 16, matching the ids passed in
             * initialize().
             */
            private final int id;

            SwitchingProvider(ApplicationComponentImpl applicationImpl, int id){
                this.applicationImpl = applicationImpl;
                this.id = id;
            }

            @Override
            public Object get(){

                // Dispatches on id to one module call. Cases that need Retrofit fetch it through
                // retrofitProvider instead of building it, so it is made once and shared.
                switch (id){
                    case 0:{
                        // Example trace on a fresh component: getLogsApi() reaches this case,
                        // which asks retrofitProvider for Retrofit. That runs case 1, which asks
                        // baseUrlProvider and so runs case 2; the URL then builds Retrofit, and
                        // Retrofit builds LogsApi. Later API cases find Retrofit already cached
                        // and skip cases 1 and 2.
                        return LogsApiModule.provide( (Retrofit) applicationImpl.retrofitProvider.get() );
                    }
                    case 1:{
                        // Only case that reads baseUrlProvider, so the base URL affects nothing
                        // but the Retrofit instance.
                        return RetrofitModule.provide( (String) applicationImpl.baseUrlProvider.get() );
                    }
                    case 2:{
                        // Takes no dependencies, so it ends every provider chain in this
                        // component.
                        return BaseUrlModule.provide();
                    }
                    case 3:{
                        return ApiServiceModule.provide( (Retrofit) applicationImpl.retrofitProvider.get() );
                    }
                    case 4:{
                        return WechatQQApiModule.provide( (Retrofit) applicationImpl.retrofitProvider.get() );
                    }
                    case 5:{
                        return CurrencyApiModule.provide( (Retrofit) applicationImpl.retrofitProvider.get() );
                    }
                    case 6:{
                        // Only the call is made; the binding itself stays null.
                        ModuleInitModule.provide( (Retrofit) applicationImpl.retrofitProvider.get() );

                        return null;
                    }
                    case 7:{
                        return IntegralApiModule.provide( (Retrofit) applicationImpl.retrofitProvider.get() );
                    }
                    case 8:{
                        return VipApiModule.provide( (Retrofit) applicationImpl.retrofitProvider.get() );
                    }
                    case 9:{
                        return CommonApiModule.provide( (Retrofit) applicationImpl.retrofitProvider.get() );
                    }
                    case 10:{
                        return ExpressApiModule.provide( (Retrofit) applicationImpl.retrofitProvider.get() );
                    }
                    case 11:{
                        return QiniuApiModule.provide( (Retrofit) applicationImpl.retrofitProvider.get() );
                    }
                    case 12:{
                        return GoodsApiModule.provide( (Retrofit) applicationImpl.retrofitProvider.get() );
                    }
                    case 13:{
                        return MobileUserApiModule.provide( (Retrofit) applicationImpl.retrofitProvider.get() );
                    }
                    case 14:{
                        return ReceiptApiModule.provide( (Retrofit) applicationImpl.retrofitProvider.get() );
                    }
                    case 15:{
                        return WeatherApiModule.provide( (Retrofit) applicationImpl.retrofitProvider.get() );
                    }
                    case 16:{
                        return WithdrawApiModule.provide( (Retrofit) applicationImpl.retrofitProvider.get() );
                    }
                    default:
                        // Reached only for an id outside 0 to 16; the AssertionError carries the
                        // offending id.
                        throw new AssertionError(id);
                }
            }
        }

        /**
         * Private, reached only through ApplicationComponentBuilder.build().
         */
        private ApplicationComponentImpl(){


            // Must run before the component is returned: every provider field is null until
            // initialize() sets it, and getLogsApi() or the view-model level would otherwise hit a
            // NullPointerException.
            initialize();


        }

        /**
         * Only wraps providers; no API object is created here. Because each SwitchingProvider
         * resolves its dependencies at get() time, the assignments can come in any order as long
         * as all finish before the first get(). DoubleCheck.provider caches the first result, so
         * later calls, even from other threads, return the same instance.
         */
        private void initialize(){
            this.baseUrlProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 2) );

            this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 1) );


            // Ids map to the switch cases: 0 is logs, 3 is ApiService, and 4 to 16 follow the
            // field order. A mismatched id would store the wrong object under a field and surface
            // as a ClassCastException where that field is cast.
            this.logsApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 0) );
            this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 3) );
            this.wechatQQApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 4) );
            this.currencyApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 5) );
            this.moduleInitProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 6) );
            this.integralApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 7) );
            this.vipApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 8) );
            this.commonApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 9) );
            this.expressApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 10) );
            this.qiniuApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 11) );
            this.goodsApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 12) );
            this.mobileUserApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 13) );
            this.receiptApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 14) );
            this.weatherApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 15) );
            this.withdrawApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 16) );


        }

        /**
         * The first call runs the whole chain (base URL, then Retrofit, then LogsApi); later calls
         * return the cached LogsApi.
         */
        @Override
        public LogsApi getLogsApi(){
            return (LogsApi)logsApiProvider.get();
        }

        @Override
        public void onAppCreated(MyApp myApp){

        }

        /**
         * Returns a new builder on each call. Every retained component it yields is separate, but
         * all of them share this application component's cached APIs.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder(){
            return new ActivityRetainedComponentBuilder(appComponent);

        }


    }

    /**
     * Needs nothing beyond the application component, so build() has no preconditions.
     */
    private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder{

        private final ApplicationComponentImpl applicationImpl;

        private ActivityRetainedComponentBuilder(ApplicationComponentImpl applicationImpl){
            this.applicationImpl = applicationImpl;

        }

        /**
         * Each call makes a new ActivityRetainedComponentImpl with its own lifecycle provider.
         */
        @Override
        public ServiceMixin build(){

            return new ActivityRetainedComponentImpl(applicationImpl);
        }
    }

    /**
     * Activity-retained level. Holds one cached lifecycle and hands out activity builders tied to
     * itself and to the application component.
     */
    private static final class ActivityRetainedComponentImpl extends ServiceMixin{

        private final ApplicationComponentImpl applicationImpl;

        /**
         * Self-reference so that the SwitchingProvider and the activity builders can point back at
         * this level.
         */
        private final ActivityRetainedComponentImpl activityRetainedImpl = this;

        /**
         * Wrapped by DoubleCheck, so every getActivityRetainedLifecycle() call on this component
         * returns the same lifecycle object.
         */
        private Provider activityRetainedLifecycleProvider;

        /**
         * Same id-switch scheme as the application level, but with only one binding.
         */
        private static final class SwitchingProvider implements Provider{

            private final ApplicationComponentImpl applicationImpl;

            private final ActivityRetainedComponentImpl activityRetainedImpl;

            private final int id;

            SwitchingProvider(ApplicationComponentImpl applicationImpl, ActivityRetainedComponentImpl activityRetainedImpl, int id ){
                this.applicationImpl = applicationImpl;
                this.activityRetainedImpl = activityRetainedImpl;
                this.id = id;
            }

            @Override public Object get() {
                // Only id 0 exists; any other id throws AssertionError.
                switch (id) {
                    case 0:
                        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default:
                        throw new AssertionError(id);
                }
            }
        }

        /**
         * Returns a fresh builder on each call; the activity components it builds share this
         * retained component and so share its lifecycle.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder(){
            return new ActivityCBuilder(applicationImpl,activityRetainedImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle(){
            return (ActivityRetainedLifecycle)activityRetainedLifecycleProvider.get();
        }

        /**
         * Private; built only by ActivityRetainedComponentBuilder.build().
         */
        private ActivityRetainedComponentImpl(ApplicationComponentImpl applicationImpl){

            this.applicationImpl = applicationImpl;

            initialize();
        }

        private void initialize(){
            // Assigned in the constructor through initialize(), so getActivityRetainedLifecycle() never sees a null field.
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider( applicationImpl,activityRetainedImpl,0 ));


        }
    }

    /**
     * The activity is passed through Preconditions.checkNotNull when set, and through
     * Preconditions.checkBuilderRequirement with Activity.class before build, so build() should
     * follow activity(activity).
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder{

        private final ApplicationComponentImpl applicationImpl;
        private final ActivityRetainedComponentImpl activityRetainedImpl;

        private Activity activity;

        private ActivityCBuilder(ApplicationComponentImpl applicationImpl, ActivityRetainedComponentImpl activityRetainedImpl){
            this.applicationImpl = applicationImpl;
            this.activityRetainedImpl = activityRetainedImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity){
            this.activity = Preconditions.checkNotNull( activity );
            return this;
        }

        @Override
        public ActivityMixin build(){
            Preconditions.checkBuilderRequirement( activity, Activity.class );
            // The checked activity is passed on, but ActivityCImpl keeps only the two parent
            // components.
            return new ActivityCImpl(applicationImpl,activityRetainedImpl, activity);
        }
    }

    /**
     * Activity level. Its main work is view-model wiring: getViewModelKeys() lists which view
     * models may be built, while getViewModelComponentBuilder() and
     * getHiltInternalFactoryFactory() hand out builders for the view-model level.
     */
    private static final class ActivityCImpl extends ActivityMixin{

        private final ApplicationComponentImpl applicationImpl;
        private final ActivityRetainedComponentImpl activityRetainedImpl;
        private final ActivityCImpl activityCImpl = this;

        /**
         * The activity argument is not stored, so view models built from here cannot reach the
         * activity through this component.
         */
        private ActivityCImpl(ApplicationComponentImpl applicationImpl, ActivityRetainedComponentImpl activityRetainedImpl, Activity activity){
            this.applicationImpl = applicationImpl;
            this.activityRetainedImpl = activityRetainedImpl;
        }

        @Override
        public void injectADSettingActivity(AGADSettingActivity agadSettingActivity){

        }

        @Override
        public void inject(GiftExchangeActivity giftExchangeActivity){

        }

        @Override
        public void inject(OrderDetailActivity orderDetailActivity){

        }

        /**
         * Returns a new builder on each call. Its build() still needs savedStateHandle() and
         * viewModelLifecycle() set first, and the component it yields shares the application-level
         * APIs.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder(){
            return new ViewModelCBuilder(applicationImpl,activityRetainedImpl);
        }

        @Override
        public void inject(AGOrderListActivity agOrderListActivity){

        }

        @Override
        public void inject(ExpressActivity expressActivity){

        }

        /**
         * Combines the key set from getViewModelKeys() with a new view-model builder. A view model whose key is
         * missing from getViewModelKeys() is not served by this path even if the map in ViewModelCImpl has it.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(){
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(applicationImpl,activityRetainedImpl));
        }

        @Override
        public void injectPlayerActivity(PlayerActivity playerActivity){

        }

        @Override
        public void inject(IntegralActivity integralActivity){

        }

        @Override
        public void inject(ReceiptListActivity receiptListActivity){

        }

        @Override
        public void inject(AGWXPayEntryActivity agwxPayEntryActivity){

        }

        /**
         * Eighteen keys, one per entry in ViewModelCImpl.getHiltViewModelMap(). The two lists must stay in step when
         * a view model is added or removed.
         */
        @Override
        public Set getViewModelKeys(){
            // ImmutableSet.of drops duplicates silently, so a repeated key here would shrink the
            // set rather than fail. Every provide() call is made again each time this method runs.
            return ImmutableSet.of(AGAppMarketViewModelKeyModule.provide(),
                    AGContactViewModelKeyModule.provide(),
                    AGCurrencyViewModelKeyModule.provide(),
                    AGDebugViewModelKeyModule.provide(),
                    AGExchangeVipModelKeyModule.provide(),
                    AGExpressViewModelKeyModule.provide(),
                    AGFeedBackViewModelKeyModule.provide(),
                    AGGoodsViewModelKeyModule.provide(),
                    AGIntegralViewModelKeyModule.provide(),
                    AGLoginViewModelKeyModule.provide(),
                    AGPermissionViewModelKeyModule.provide(),
                    AGReceiptViewModelKeyModule.provide(),
                    AGVIpViewModelKeyModule.provide(),
                    AGViewModelKeyModule.provide(),
                    AGVipTipsPopupWindowViewModelKeyModule.provide(),
                    AGWeatherViewModelKeyModule.provide(),
                    AGWithdrawHistoryViewModelKeyModule.provide(),
                    AGWithdrawViewModelKeyModule.provide());
        }

        @Override
        public void inject(AGAboutActivity agAboutActivity){

        }

        @Override
        public void inject(AGCurrencyActivity agCurrencyActivity){

        }

        @Override
        public void injectThemeComposeActivity(AGThemeComposeActivity agThemeComposeActivity){

        }

        @Override
        public void inject(AGContactActivity agContactActivity){

        }

        @Override
        public void inject(ExchangeVipActivity exchangeVipActivity){

        }

        @Override
        public void inject(AGMainActivity agMainActivity){

        }

        @Override
        public void inject(GoodsDetailActivity goodsDetailActivity){

        }

        @Override
        public void injectWeatherActivity(AGWeatherActivity agWeatherActivity){

        }

        @Override
        public void inject(AGNewSplashActivity agNewSplashActivity){

        }

        @Override
        public void injectFeedBackActivity(AGFeedBackActivity agFeedBackActivity){

        }

        @Override
        public void injectMoreFunctionActivity(AGMoreFunctionActivity agMoreFunctionActivity){

        }

        @Override
        public void inject(WithdrawHistoryActivity withdrawHistoryActivity){

        }

        @Override
        public void inject(WithDrawActivity withDrawActivity){

        }

        @Override
        public void inject(AddConsigneeActivity addConsigneeActivity){

        }

        @Override
        public void inject(IntegralDetailActivity integralDetailActivity){

        }

        @Override
        public void injectDebugActivity(AGDebugActivity agDebugActivity){

        }

        @Override
        public void injectShareGetVipActivity(AGShareGetVipActivity agShareGetVipActivity){

        }

        @Override
        public void inject(VipOpenActivity vipOpenActivity){

        }

        @Override
        public void inject(AGMarketActivity agMarketActivity){

        }
    }

    /**
     * Collects the SavedStateHandle and view-model lifecycle. Both are passed through
     * Preconditions.checkNotNull when set and Preconditions.checkBuilderRequirement before build, so
     * both setters should be called first.
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder{

        private final ApplicationComponentImpl applicationImpl;
        private final ActivityRetainedComponentImpl activityRetainedImpl;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(ApplicationComponentImpl applicationImpl, ActivityRetainedComponentImpl activityRetainedImpl){
            this.applicationImpl = applicationImpl;
            this.activityRetainedImpl = activityRetainedImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle){
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle){
            this.viewModelLifecycle = Preconditions.checkNotNull( viewModelLifecycle );
            return this;
        }


        @Override
        public FactoryMixin build(){
            // The two values are checked one at a time, so when both are missing the failure
            // reports SavedStateHandle first.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class );
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Each build makes a new ViewModelCImpl with its own providers; nothing is cached
            // between view-model components.
            return new ViewModelCImpl( applicationImpl,activityRetainedImpl, savedStateHandle, viewModelLifecycle );
        }
    }

    /**
     * View-model level. Unlike the application level, these providers are stored as bare
     * SwitchingProvider instances, not passed through DoubleCheck.provider.
     */
    private static final class ViewModelCImpl extends FactoryMixin{

        private final ApplicationComponentImpl applicationImpl;
        private final ActivityRetainedComponentImpl activityRetainedImpl;
        /**
         * Self-reference passed to each SwitchingProvider, so the repository getters can call the
         * create methods below.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * This field and the seventeen after it each hold one SwitchingProvider whose id selects
         * the view model it builds; getHiltViewModelMap() exposes them by class name.
         */
        private Provider appMarketViewModelProvider;

        private Provider contactViewModelProvider;

        private Provider currencyViewModelProvider;

        private Provider debugViewModelProvider;

        private Provider exchangeVipViewModelProvider;

        private Provider expressViewModelProvider;

        private Provider feedBackViewModelProvider;

        private Provider goodsViewModelProvider;

        private Provider integralViewModelProvider;

        private Provider loginViewModelProvider;

        private Provider permissionViewModelProvider;

        private Provider receiptViewModelProvider;

        private Provider vipViewModelProvider;

        private Provider viewViewModelProvider;

        private Provider vipTipsViewModelProvider;

        private Provider weatherViewModelProvider;

        private Provider withdrawHistoryViewModelProvider;

        private Provider withdrawViewModelProvider;

        /**
         * Uses the same id-switch scheme as the application level, but get() constructs a new view
         * model on every call, with new repositories built through the getters below.
         */
        private static final class SwitchingProvider implements Provider{

            private final ApplicationComponentImpl applicationImpl;
            private final ActivityRetainedComponentImpl activityRetainedImpl;
            private final ViewModelCImpl viewModelCImpl;
            /**
             * Ranges from 0 to 17, one value per view model; initialize() shows which field each
             * id belongs to.
             */
            private final int id;

            SwitchingProvider(ApplicationComponentImpl applicationImpl, ActivityRetainedComponentImpl activityRetainedImpl, ViewModelCImpl viewModelCImpl, int id){
                this.applicationImpl = applicationImpl;
                this.activityRetainedImpl = activityRetainedImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @Override
            public Object get(){
                // Only the repositories are new on each call. The APIs inside them come from
                // application-level providers that cache, so two view models of the same kind
                // share one API object.
                switch (id){
                    case 0:{
                        // AGAppMarketViewModel takes a PagedListApi rather than a repository; the
                        // PagedListApi is built over the cached ApiService.
                        return new AGAppMarketViewModel( getPagedListApi() );
                    }
                    case 1:{
                        return new AGContactViewModel( getContactRepository() );
                    }
                    case 2:{
                        return new AGCurrencyViewModel( getCurrencyRepository() );
                    }
                    case 3:{
                        return new AGDebugViewModel( getDebugRepository() );
                    }
                    case 4:{
                        // Builds three new repositories per call: the integral, VIP and view
                        // repositories are each constructed here even if other view models already
                        // hold their own.
                        return new AGExchangeVipModel( getIntegralRepository(),getVipRepository(),getViewRepository() );
                    }
                    case 5:{
                        return new AGExpressViewModel( getExpressRepository() );
                    }
                    case 6:{
                        return new AGFeedBackViewModel( getFeedBackRepository() );
                    }
                    case 7:{
                        return new AGGoodsViewModel( getGoodsRepository() );
                    }
                    case 8:{
                        return new AGIntegralViewModel( getIntegralRepository() );
                    }
                    case 9:{
                        return new AGLoginViewModel( getLoginRepository() );
                    }
                    case 10:{
                        // The only case with no dependencies, so it touches no application
                        // provider.
                        return new AGPermissionViewModel();
                    }
                    case 11:{
                        return new AGReceiptViewModel( getReceiptRepository() );
                    }
                    case 12:{
                        return new AGVIpViewModel( getVipRepository() );
                    }
                    case 13:{
                        return new AGViewModel( getViewRepository() );
                    }
                    case 14:{
                        return new AGVipTipsPopupWindowViewModel( getIntegralRepository() );
                    }
                    case 15:{
                        return new AGWeatherViewModel( getWeatherRepository() );
                    }
                    case 16:{
                        // Cases 16 and 17 take the same pair of repositories in the same order,
                        // yet each view model gets its own pair.
                        return new AGWithdrawHistoryViewModel( getIntegralRepository(),getWithdrawRepository() );
                    }
                    case 17:{
                        return new AGWithdrawViewModel( getIntegralRepository(),getWithdrawRepository() );
                    }
                    default:
                        // Reached only for an id outside 0 to 17.
                        throw new AssertionError(id);
                }
            }

            /**
             * Each getter below forwards to the matching create method on viewModelCImpl, so every
             * call yields a new repository.
             */
            private LoginRepository getLoginRepository(){
                return viewModelCImpl.createLoginRepository();
            }

            private ContactRepository getContactRepository(){
                return viewModelCImpl.createContactRepository();
            }

            private CurrencyRepository getCurrencyRepository(){
                return viewModelCImpl.createCurrencyRepository();
            }

            private DebugRepository getDebugRepository(){
                return viewModelCImpl.createDebugRepository();
            }

            private ExpressRepository getExpressRepository(){
                return viewModelCImpl.createExpressRepository();
            }

            private FeedbackRepository getFeedBackRepository(){
                return viewModelCImpl.createFeedBackRepository();
            }

            private GoodsRepository getGoodsRepository(){
                return viewModelCImpl.createGoodsRepository();
            }

            /**
             * Used by five cases (4, 8, 14, 16 and 17); each use builds a separate
             * IntegralRepository over the same cached IntegralApi.
             */
            private IntegralRepository getIntegralRepository(){
                return viewModelCImpl.createIntegralRepository();
            }

            private ReceiptRepository getReceiptRepository(){
                return viewModelCImpl.createReceiptRepository();
            }

            private ViewRepository getViewRepository(){
                return viewModelCImpl.createViewRepository();
            }

            private VipRepository getVipRepository(){
                return viewModelCImpl.createVipRepository();
            }

            private WeatherRepository getWeatherRepository(){
                return viewModelCImpl.createWeatherRepository();
            }

            private WithdrawRepository getWithdrawRepository(){
                return viewModelCImpl.createWithdrawRepository();
            }

            /**
             * Reached only from case 0.
             */
            private PagedListApi getPagedListApi(){
                return viewModelCImpl.createPagedListApi();
            }


        }

        /**
         * Private; reached only through ViewModelCBuilder.build(), after both builder checks pass.
         */
        private ViewModelCImpl(ApplicationComponentImpl applicationImpl, ActivityRetainedComponentImpl activityRetainedImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle){
            this.applicationImpl = applicationImpl;
            this.activityRetainedImpl = activityRetainedImpl;

            initialize(savedStateHandle, viewModelLifecycle );

        }

        private void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle){
            // Ids 0 to 17 here must line up with the cases in SwitchingProvider.get() and with the
            // entries in getHiltViewModelMap().
            this.appMarketViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,0);
            this.contactViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,1);
            this.currencyViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,2);
            this.debugViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,3);
            this.exchangeVipViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,4);
            this.expressViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,5);
            this.feedBackViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,6);
            this.goodsViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,7);
            this.integralViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,8);
            this.loginViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,9);
            this.permissionViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,10);
            this.receiptViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,11);
            this.vipViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,12);
            this.viewViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,13);
            this.vipTipsViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,14);
            this.weatherViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,15);
            this.withdrawHistoryViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,16);
            this.withdrawViewModelProvider = new SwitchingProvider(applicationImpl,activityRetainedImpl,viewModelCImpl,17);
        }

        /**
         * Builds a new map on each call. It is keyed by fully qualified view-model class name and
         * holds providers rather than view models, so nothing is constructed until a provider's
         * get() runs. For example, the key for AGWeatherViewModel leads to id 15, which builds a
         * new WeatherRepository over the cached WeatherApi. Guava's builder throws at build() on a
         * duplicate key, and the expected size 18 matches the entry count.
         */
        @Override
        public Map getHiltViewModelMap(){
            return ImmutableMap.builderWithExpectedSize( 18 )
                    .put( "com.norbelia.total.viewmodel.AGAppMarketViewModel", this.appMarketViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGContactViewModel", this.contactViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGCurrencyViewModel", this.currencyViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGDebugViewModel", this.debugViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGExchangeVipModel", this.exchangeVipViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGExpressViewModel", this.expressViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGFeedBackViewModel", this.feedBackViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGGoodsViewModel", this.goodsViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGIntegralViewModel", this.integralViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGLoginViewModel", this.loginViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGPermissionViewModel", this.permissionViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGReceiptViewModel", this.receiptViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGVIpViewModel", this.vipViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGViewModel", this.viewViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel", this.vipTipsViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGWeatherViewModel", this.weatherViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGWithdrawHistoryViewModel", this.withdrawHistoryViewModelProvider )
                    .put( "com.norbelia.total.viewmodel.AGWithdrawViewModel", this.withdrawViewModelProvider )
                    .build();
        }

        /**
         * Each create method builds a new repository around an API taken from the application
         * component; only the repository is new, while the API is the cached instance.
         */
        private LoginRepository createLoginRepository(){
            return new LoginRepository( (MobileUserApi)applicationImpl.mobileUserApiProvider.get() );
        }

        private ContactRepository createContactRepository(){
            return new ContactRepository( (WechatQQApi)applicationImpl.wechatQQApiProvider.get() );

        }

        private CurrencyRepository createCurrencyRepository(){
            return new CurrencyRepository( (CurrencyApi)applicationImpl.currencyApiProvider.get() );

        }

        private DebugRepository createDebugRepository(){
            // The module-init binding is read, but the repository gets no API.
            applicationImpl.moduleInitProvider.get();
            return new DebugRepository( null );

        }

        private ExpressRepository createExpressRepository(){
            return new ExpressRepository( (ExpressApi)applicationImpl.expressApiProvider.get() );

        }

        private FeedbackRepository createFeedBackRepository(){
            return new FeedbackRepository( (QiniuApi)applicationImpl.qiniuApiProvider.get() );

        }

        private GoodsRepository createGoodsRepository(){
            return new GoodsRepository( (GoodsApi)applicationImpl.goodsApiProvider.get() );

        }

        /**
         * Its API comes from integralApiProvider, which is shared with no other repository type
         * here.
         */
        private IntegralRepository createIntegralRepository(){
            return new IntegralRepository( (IntegralApi)applicationImpl.integralApiProvider.get() );

        }

        private ReceiptRepository createReceiptRepository(){
            return new ReceiptRepository( (ReceiptApi)applicationImpl.receiptApiProvider.get() );

        }

        private ViewRepository createViewRepository(){
            return new ViewRepository( (AdminParamsApi)applicationImpl.commonApiProvider.get() );

        }

        private VipRepository createVipRepository(){
            return new VipRepository( (VipApi) applicationImpl.vipApiProvider.get() );

        }

        private WeatherRepository createWeatherRepository(){
            return new WeatherRepository( (WeatherApi) applicationImpl.weatherApiProvider.get() );

        }

        private WithdrawRepository createWithdrawRepository(){
            return new WithdrawRepository( (WithdrawApi) applicationImpl.withdrawApiProvider.get() );

        }

        /**
         * In this file only case 0 reaches this method, so the ApiService binding is first created
         * when an AGAppMarketViewModel is built.
         */
        private PagedListApi createPagedListApi(){
            return new PagedListApi( (ApiService)applicationImpl.apiServiceProvider.get() );

        }
    }

}
