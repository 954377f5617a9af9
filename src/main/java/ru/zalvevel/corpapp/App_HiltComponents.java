/*
 * Declares the dependency-injection component tree that Dagger builds into the app's object graph
 * under Hilt. SingletonC is the root; each nested subcomponent is reached through a builder entry
 * point that its parent implements. That gives the chain SingletonC to ActivityRetainedC to
 * ActivityC to FragmentC to ViewWithFragmentC, with ServiceC also below SingletonC and ViewC below
 * ActivityC. Each component lists the injector interfaces of the classes whose members it fills,
 * so a class is injected only by the component whose lifetime matches its own. Scope annotations
 * bind each component to that lifetime, and the builder modules at the end are declared empty.
 */
package ru.zalvevel.corpapp;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import ru.zalvevel.corpapp.compose.ComposeActivity_GeneratedInjector;
import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity_GeneratedInjector;
import ru.zalvevel.corpapp.core.ui.base.AppBaseFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CreateBrileVelRecordsActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CreateBrileVelRecordsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.addition_shifts.record.AddShiftsRecordFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.applications.create_2ndfl.Create2NdflFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.applications.create_average_salary.CreateAverageSalaryFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.applications.create_car_pass.CreateCarPassFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.applications.create_employment_history.CreateEmploymentHistoryFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.applications.create_for_time.CreateForTimeFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.CreateLeaveCompanyFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.kpp_selection.SelectLeaveCompanyKppFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.applications.create_overtime.CreateOvertimeFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.applications.create_work_place.CreateWorkPlaceFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.applications.details.ApplicationDetailsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.applications.list.ApplicationsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.apps.AppsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.auth_1c.Auth1cActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.auth_1c.main.MainFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.authentication.AuthFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.balance.BalanceFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.balance.BalanceWidgetProvider_GeneratedInjector;
import ru.zalvevel.corpapp.feature.balance.receipts.ReceiptsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAlarmReceiver_GeneratedInjector;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.birthdays.edit.EditBirthdaysFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.birthdays.selection.BirthdaysSelectionFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.books.BooksFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.certificates.CertificatesFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.education.catalog.CatalogFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.education.course.CourseActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.education.course.CourseFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.education.course.ShareEducationCourseFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.election.ElectionActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.election.map.ElsaLorFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.election.point.ElectionPointFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.election.points.ElectionPointsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.election.record.ElectionRecordFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.employers.EmployersFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.employers.employee.EmployeeFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.employers.search.EmployersSearchFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.employers.select_employee.SelectEmployeeFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_items.SelectItemsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.SelectTargetFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.events.EventsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.events_records.create.CreateRecordActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.events_records.create.event.EventFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.events_records.create.events.EventsListFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.extra.AccidentActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.extra.ExtraFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.extra.ShareFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.fake_user.FakeUserSelectionFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.feedback.FeedbackFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.food.create_records.CreateFoodRecordsActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.food.create_records.CreateFoodRecordsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.food.create_records.selectbuilding.FoodRecordsSelectBuildingFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.food.record.FoodRecordFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_employee.SelectGreetingCardEmployeeFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_image.SelectGreetingCardImageFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers.ReceiversSelectionFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.greeting_cards.list.DorlaRenListFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.gym.create_records.CreateGymRecordsActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.gym.create_records.CreateGymRecordsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.gym.record.GymRecordFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period.CreateHealthyFoodRecordsForPeriodFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.healthy_food.record.HealthyFoodRecordFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.incoming_call.IncomingCallFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.incoming_call.IncomingCallReceiver_GeneratedInjector;
import ru.zalvevel.corpapp.feature.incoming_call.IncomingCallService_GeneratedInjector;
import ru.zalvevel.corpapp.feature.job_promotions.details.DetailsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.job_promotions.list.ListFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.job_promotions.send_promotion.SendPromotionFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.main.LockActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.main.MainActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.meeting.MeetingRecordFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.meeting.MeetingsUpdateReceiver_GeneratedInjector;
import ru.zalvevel.corpapp.feature.notifications.NotificationsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.notifications.addgroup.AddNotificationGroupFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.notifications.groups.NotificationGroupsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.pass_card.PassCardFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.pass_card.PassCardWidgetProvider_GeneratedInjector;
import ru.zalvevel.corpapp.feature.passwords.LockFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.passwords.PasswordsActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.passwords.PasswordsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.passwords.confirm_sms.ConfirmSmsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.profile.ProfileFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.profile.change_address.ChangeAddressFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.profile.change_email.ChangeEmailFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.push_services.FcmMessagingService_GeneratedInjector;
import ru.zalvevel.corpapp.feature.push_services.HuaweiMessagingService_GeneratedInjector;
import ru.zalvevel.corpapp.feature.quiz.QuizFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.restaurant.create.cart.RestaurantCartFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.restaurant.create.dish.RestaurantDishFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.restaurant.create.menu.RestaurantMenuFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.restaurant.record.MilaRexFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.restaurant.record.item.MilaRexItemFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.reviews.ReviewsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.support.SupportFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.supportchat.issue.SupportIssueFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.supportchat.messages.MessagesFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.survey.SurveyActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordPassengersFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordRoutesFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.taxi.create.select_routes.TaxiSelectRouteFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.taxi.create.select_sz.TaxiSelectSzFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.taxi.record.TaxiRecordFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.themes.ThemesFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.transport.compensation.CompensationFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.TransportRecordSelectMapFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.transport.create_records.selectroute.TransportRecordSelectRouteFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.transport.create_records.selectstop.TransportRecordSelectStopFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.transport.create_records.selecttime.TransportRecordSelectTimeFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.transport.record.TransportRecordFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.two_factor_auth.TwoFaBroadcastReceiver_GeneratedInjector;
import ru.zalvevel.corpapp.feature.two_factor_auth.TwoFactorAuthFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaAdditionsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.wh_employee.calendar.NorleTiaCalendarFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.wh_employee.list.NorleTiaListFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.wh_shifts.create_records.CreateWhShiftsRecordsActivity_GeneratedInjector;
import ru.zalvevel.corpapp.feature.wh_shifts.create_records.CreateWhShiftsRecordsFragment_GeneratedInjector;
import ru.zalvevel.corpapp.feature.wh_shifts.record.WhShiftsRecordFragment_GeneratedInjector;
import ru.zalvevel.corpapp.glide.AppGlideConfig;

/**
 * Holds no fields or methods of its own. Its whole content is the nested component and module
 * types, which Dagger reads through their annotations. Parent and child links are expressed by
 * which builder entry point each component implements, not by nesting order in this class, so
 * reordering the nested types changes nothing in the graph.
 */
public final class App_HiltComponents {
  /**
   * Component for views that sit inside a fragment. It has FragmentC as its parent because
   * FragmentC implements ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. Bindings
   * reachable here include everything from the fragment, activity, retained and singleton levels.
   * It lists no injector interfaces, so as declared it carries only the component contract and the
   * GeneratedComponent marker.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger uses this builder to create a ViewWithFragmentC instance. The Hilt view component
     * manager obtains the builder from the enclosing fragment's component, seeds it with the view
     * through the inherited ViewWithFragmentComponentBuilder methods, and then builds it. A view
     * therefore cannot get this component before its fragment's component exists.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      AppBaseFragment_GeneratedInjector,
      CreateBrileVelRecordsFragment_GeneratedInjector,
      AddShiftsRecordFragment_GeneratedInjector,
      Create2NdflFragment_GeneratedInjector,
      CreateAverageSalaryFragment_GeneratedInjector,
      CreateCarPassFragment_GeneratedInjector,
      CreateEmploymentHistoryFragment_GeneratedInjector,
      CreateForTimeFragment_GeneratedInjector,
      CreateLeaveCompanyFragment_GeneratedInjector,
      SelectLeaveCompanyKppFragment_GeneratedInjector,
      CreateOvertimeFragment_GeneratedInjector,
      CreateWorkPlaceFragment_GeneratedInjector,
      ApplicationDetailsFragment_GeneratedInjector,
      ApplicationsFragment_GeneratedInjector,
      AppsFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      AuthFragment_GeneratedInjector,
      BalanceFragment_GeneratedInjector,
      ReceiptsFragment_GeneratedInjector,
      BirthdaysFragment_GeneratedInjector,
      EditBirthdaysFragment_GeneratedInjector,
      BirthdaysSelectionFragment_GeneratedInjector,
      BooksFragment_GeneratedInjector,
      CertificatesFragment_GeneratedInjector,
      CatalogFragment_GeneratedInjector,
      CourseFragment_GeneratedInjector,
      ShareEducationCourseFragment_GeneratedInjector,
      ElsaLorFragment_GeneratedInjector,
      ElectionPointFragment_GeneratedInjector,
      ElectionPointsFragment_GeneratedInjector,
      ElectionRecordFragment_GeneratedInjector,
      EmployersFragment_GeneratedInjector,
      EmployeeFragment_GeneratedInjector,
      EmployersSearchFragment_GeneratedInjector,
      SelectEmployeeFragment_GeneratedInjector,
      EquipmentFragment_GeneratedInjector,
      CreateMovementFragment_GeneratedInjector,
      SelectItemsFragment_GeneratedInjector,
      SelectTargetFragment_GeneratedInjector,
      MovementFragment_GeneratedInjector,
      EventsFragment_GeneratedInjector,
      EventFragment_GeneratedInjector,
      EventsListFragment_GeneratedInjector,
      ExtraFragment_GeneratedInjector,
      ShareFragment_GeneratedInjector,
      FakeUserSelectionFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      CreateFoodRecordsFragment_GeneratedInjector,
      FoodRecordsSelectBuildingFragment_GeneratedInjector,
      FoodRecordFragment_GeneratedInjector,
      CreateGreetingCardFragment_GeneratedInjector,
      SelectGreetingCardEmployeeFragment_GeneratedInjector,
      SelectGreetingCardImageFragment_GeneratedInjector,
      ReceiversSelectionFragment_GeneratedInjector,
      GreetingCardDetailsFragment_GeneratedInjector,
      DorlaRenListFragment_GeneratedInjector,
      CreateGymRecordsFragment_GeneratedInjector,
      GymRecordFragment_GeneratedInjector,
      CreateHealthyFoodRecordsFragment_GeneratedInjector,
      CreateHealthyFoodRecordsForPeriodFragment_GeneratedInjector,
      HealthyFoodRecordFragment_GeneratedInjector,
      IncomingCallFragment_GeneratedInjector,
      DetailsFragment_GeneratedInjector,
      ListFragment_GeneratedInjector,
      SendPromotionFragment_GeneratedInjector,
      MeetingRecordFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      AddNotificationGroupFragment_GeneratedInjector,
      NotificationGroupsFragment_GeneratedInjector,
      PassCardFragment_GeneratedInjector,
      LockFragment_GeneratedInjector,
      PasswordsFragment_GeneratedInjector,
      ConfirmSmsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ChangeAddressFragment_GeneratedInjector,
      ChangeEmailFragment_GeneratedInjector,
      ChangePhoneFragment_GeneratedInjector,
      QuizFragment_GeneratedInjector,
      RestaurantCartFragment_GeneratedInjector,
      RestaurantDishFragment_GeneratedInjector,
      RestaurantMenuFragment_GeneratedInjector,
      MilaRexFragment_GeneratedInjector,
      MilaRexItemFragment_GeneratedInjector,
      ReviewsFragment_GeneratedInjector,
      SupportFragment_GeneratedInjector,
      SupportIssueFragment_GeneratedInjector,
      MessagesFragment_GeneratedInjector,
      CreateTaxiRecordFragment_GeneratedInjector,
      CreateTaxiRecordPassengersFragment_GeneratedInjector,
      CreateTaxiRecordRoutesFragment_GeneratedInjector,
      TaxiSelectRouteFragment_GeneratedInjector,
      TaxiSelectSzFragment_GeneratedInjector,
      TaxiRecordFragment_GeneratedInjector,
      ThemesFragment_GeneratedInjector,
      CompensationFragment_GeneratedInjector,
      CreateTransportRecordsFragment_GeneratedInjector,
      TransportRecordSelectMapFragment_GeneratedInjector,
      TransportRecordSelectRouteFragment_GeneratedInjector,
      TransportRecordSelectStopFragment_GeneratedInjector,
      TransportRecordSelectTimeFragment_GeneratedInjector,
      TransportRecordFragment_GeneratedInjector,
      TwoFactorAuthFragment_GeneratedInjector,
      NorleTiaAdditionsFragment_GeneratedInjector,
      NorleTiaFragment_GeneratedInjector,
      NorleTiaCalendarFragment_GeneratedInjector,
      NorleTiaListFragment_GeneratedInjector,
      CreateWhShiftsRecordsFragment_GeneratedInjector,
      WhShiftsRecordFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The builder that Hilt's fragment component manager fetches from the hosting activity's
    // component through FragmentComponentManager.FragmentComponentBuilderEntryPoint. It receives
    // the fragment instance before build() and produces the FragmentC used to inject it. Because
    // the builder comes from ActivityC, a fragment must be attached to an injected activity before
    // it can be injected.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Obtained from ActivityC through ViewComponentManager.ViewComponentBuilderEntryPoint. It
     * takes the view instance and builds one ViewC for it. Since the builder is reached only
     * through the activity's component, the view's context must resolve to an injected activity
     * before this component can be created.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Dagger's builder for ViewModelC. The view-model factory, which activities and fragments
     * reach through their DefaultViewModelFactories entry points and the activity creator entry
     * point, uses it to create a fresh component each time a view model is requested. It takes the
     * saved-state handle and the retained lifecycle inputs defined by ViewModelComponentBuilder
     * before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, ComposeActivity_GeneratedInjector,
      AppBaseActivity_GeneratedInjector,
      CreateBrileVelRecordsActivity_GeneratedInjector,
      Auth1cActivity_GeneratedInjector,
      CourseActivity_GeneratedInjector,
      ElectionActivity_GeneratedInjector,
      CreateMovementActivity_GeneratedInjector,
      CreateRecordActivity_GeneratedInjector,
      AccidentActivity_GeneratedInjector,
      CreateFoodRecordsActivity_GeneratedInjector,
      CreateGreetingCardActivity_GeneratedInjector,
      GreetingCardDetailsActivity_GeneratedInjector,
      CreateGymRecordsActivity_GeneratedInjector,
      CreateHealthyFoodRecordsActivity_GeneratedInjector,
      LockActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PasswordsActivity_GeneratedInjector,
      CreateMilaRexActivity_GeneratedInjector,
      SurveyActivity_GeneratedInjector,
      CreateTaxiRecordActivity_GeneratedInjector,
      CreateTransportRecordsActivity_GeneratedInjector,
      CreateWhShiftsRecordsActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Obtained from ActivityRetainedC through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint. It receives the activity
     * instance and builds the ActivityC that injects it. Every activity injection therefore goes
     * through the retained component that was created for that activity's task of instances.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Obtained from SingletonC through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint. It
     * is used once for each retained holder and not once per activity instance. This is why a
     * rotated activity reuses the same ActivityRetainedC and its scoped objects.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      IncomingCallService_GeneratedInjector,
      FcmMessagingService_GeneratedInjector,
      HuaweiMessagingService_GeneratedInjector,
      GeneratedComponent {
    /**
     * Obtained from SingletonC through ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     * It takes the service instance and builds its ServiceC. Services thus depend only on the
     * application-level graph, not on any activity being alive.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements SingletonComponent,
      App_GeneratedInjector,
      BootCompletedReceiver_GeneratedInjector,
      CopyBroadcastReceiver_GeneratedInjector,
      ShareBroadcastReceiver_GeneratedInjector,
      BalanceWidgetProvider_GeneratedInjector,
      BirthdaysAlarmReceiver_GeneratedInjector,
      IncomingCallReceiver_GeneratedInjector,
      MeetingsUpdateReceiver_GeneratedInjector,
      PassCardWidgetProvider_GeneratedInjector,
      TwoFaBroadcastReceiver_GeneratedInjector,
      AppGlideConfig.GlideEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  @dagger.Module
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
  }
}
