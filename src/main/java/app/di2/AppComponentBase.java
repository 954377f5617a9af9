/*
 * Abstract component type that gathers many entry-point and injector interfaces into one type and
 * adds no members of its own; a concrete subclass supplies their methods.
 */
package app.di2;

import ru.zalvevel.corpapp.glide.AppGlideConfig;

/**
 * The interfaces cover application, links, balance, birthdays, incoming calls, meeting sync, pass
 * card, Glide and the injectors for several receivers; it is also the CalendarViewHolder that
 * AppBase.onCreate casts to.
 */
public abstract class AppComponentBase implements entrypoint.ApplicationEntryPoint, app.inject.InjectorEntryPoint, app.inject.ContextEntryPoint, CalendarViewHolder, OnDayClickListener, app.links.LinkHandlerEntryPoint, app.links.LinkOpenerEntryPoint, app.links.DeepLinkEntryPoint, app.balance.BalanceEntryPoint, birthdays.BirthdaysEntryPoint, app.incomingcall.ReceiverEntryPoint, app.meeting.sync.MeetingSyncEntryPoint, app.passcard.PassCardEntryPoint, AppGlideConfig.GlideEntryPoint, th.c_2, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, vh.a_2, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, ru.zalvevel.corpapp.CopyBroadcastReceiver_GeneratedInjector, ru.zalvevel.corpapp.ShareBroadcastReceiver_GeneratedInjector, ru.zalvevel.corpapp.feature.two_factor_auth.TwoFaBroadcastReceiver_GeneratedInjector, ru.zalvevel.corpapp.feature.birthdays.BirthdaysAlarmReceiver_GeneratedInjector, ru.zalvevel.corpapp.feature.pass_card.PassCardWidgetProvider_GeneratedInjector, ru.zalvevel.corpapp.feature.meeting.MeetingsUpdateReceiver_GeneratedInjector {
}
