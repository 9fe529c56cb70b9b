package app.ui;

import com.norbelia.total.activity.ADSettingActivityInjector;
import com.norbelia.total.activity.AboutActivityInjector;
import com.norbelia.total.activity.ContactActivityInjector;
import com.norbelia.total.activity.CurrencyActivityInjector;
import com.norbelia.total.activity.DebugActivityInjector;
import com.norbelia.total.activity.FeedBackActivityInjector;
import com.norbelia.total.activity.MarketActivityInjector;
import com.norbelia.total.activity.MoreFunctionActivityInjector;
import com.norbelia.total.activity.ShareGetVipActivityInjector;
import com.norbelia.total.activity.ThemeComposeActivityInjector;
import com.norbelia.total.activity.WeatherActivityInjector;
import com.norbelia.total.activity.VipOpenActivityInjector;
import com.norbelia.total.activity.base.MainActivityInjector;
import com.norbelia.total.activity.base.NewSplashActivityInjector;
import com.norbelia.total.activity.express.ExpressActivityInjector;
import com.norbelia.total.activity.goods.GiftExchangeActivityInjector;
import com.norbelia.total.activity.goods.GoodsDetailActivityInjector;
import com.norbelia.total.activity.integral.ExchangeVipActivityInjector;
import com.norbelia.total.activity.integral.IntegralActivityInjector;
import com.norbelia.total.activity.integral.IntegralDetailActivityInjector;
import com.norbelia.total.activity.integral.WithDrawActivityInjector;
import com.norbelia.total.activity.integral.WithdrawHistoryActivityInjector;
import com.norbelia.total.activity.order.OrderDetailActivityInjector;
import com.norbelia.total.activity.order.OrderListActivityInjector;
import com.norbelia.total.activity.pay.WXPayEntryActivityInjector;
import com.norbelia.total.activity.receipt.AddConsigneeActivityInjector;
import com.norbelia.total.activity.receipt.ReceiptListActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Only gathers the injector and listener interfaces in one type; it declares no members of its
 * own. Each listed interface adds its own methods, so anything extending this must implement all
 * of them, including the Hilt activity-component interfaces. Removing one of the
 * interfaces stops this type from being usable where that interface is expected. The order of the
 * list has no effect.
 */
public abstract class ActivityMixin implements
        ADSettingActivityInjector,
        AboutActivityInjector,
        ContactActivityInjector,
        CurrencyActivityInjector,
        DebugActivityInjector,
        FeedBackActivityInjector,
        MarketActivityInjector,
        MoreFunctionActivityInjector,
        ShareGetVipActivityInjector,
        ThemeComposeActivityInjector,
        WeatherActivityInjector,
        VipOpenActivityInjector,
        MainActivityInjector,
        NewSplashActivityInjector,
        ExpressActivityInjector,
        GiftExchangeActivityInjector,
        GoodsDetailActivityInjector,
        ExchangeVipActivityInjector,
        IntegralActivityInjector,
        IntegralDetailActivityInjector,
        WithDrawActivityInjector,
        WithdrawHistoryActivityInjector,
        OrderListActivityInjector,
        OrderDetailActivityInjector,
        WXPayEntryActivityInjector,
        AddConsigneeActivityInjector,
        ReceiptListActivityInjector,
        PlayerActivityListener,
        ActivityComponent,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint,
        GeneratedComponent {}
