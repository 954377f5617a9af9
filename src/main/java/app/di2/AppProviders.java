/*
 * Builds the fragment-level object graph on top of the application's component. The constructor
 * passes its three graphs to FragmentComponentImpl and keeps them in fields. It then creates
 * fifty-eight InstanceProvider-backed providers, each numbered by the id it receives, and copies
 * forty-two of them into named fields that the fragment injectors read. The other methods build
 * objects on demand from the component's providers: a transport repository, a meeting repository,
 * a review adapter and uploader, and the members of the greeting-card details, share and
 * course-share fragments. None of these methods caches a result, and each provider value they read
 * goes through a cast that throws ClassCastException on a mismatched type.
 */
package app.di2;

import addworks.AddWorksComponent;
import agenda.AgendaComponent;
import application.ApplicationComponent;
import applications.ApplicationsHolder;
import apprepo.AppRepoComponent;
import appslist.AppsComponent;
import architecture.ArchitectureComponent;
import attendance.AttendanceComponent;
import auth.AuthComponent;
import awards.AwardsComponent;
import basemenu.BaseMenuActivityEntryPoint;
import benefits.PersProgramBenefitsComponent;
import billing.BillingHolder;
import binding.RoomBinding;
import bottomnav.NavbarComponent2;
import calendar.CalendarComponent;
import calendarentry.CalendarEntryPoint;
import calendarview.CalendarEntryPoint2;
import callables.CallablesComponent;
import callback.CallbacksComponent;
import car.CarHolder;
import career.CareerComponent;
import catalog.CourseCatalogComponent;
import certificate.CertificateComponent;
import contacts.ContactsComponent;
import contract.ContractComponent;
import contractsign.ContractSignComponent;
import course.CourseComponent;
import criminal.CriminalComponent;
import dermatologist.V2DermatologistComponent;
import development.DevelopmentComponent;
import di.DiComponent;
import dining.RestaurantComponent;
import documents.DocumentsComponent;
import dorm.DormComponent;
import draft.DraftComponent;
import education.EducationBinding;
import election.ElectionComponent;
import elsalor.ElsaLorComponent;
import electionpoints.ElectionPointsComponent;
import elections.ElectionsComponent;
import employeelist.EmployeeListComponent;
import employees.DetermineComponent;
import employees.EmployeesComponent;
import employeeselection.EmployeeSelectionComponent;
import ui.editvisitor.ComponentEntryPoint;
import equipment.EquipmentComponent;
import equipmentapp.Equipment2AppComponent;
import equipmentapp.Equipment2Component;
import equipmentapp.EquipmentAppComponent;
import eventdetails.EventsComponent4;
import eventfeed.EventsComponent2;
import eventlist.EventsComponent3;
import events.EventsComponent;
import eventsignup.EventsComponent5;
import fakeuser.FakeUserComponent;
import findprofile.FindProfileViewModelFactory;
import milarex.GeneratedComponentHolder;
import greeting.GreetingComponent;
import greetingcard.GreetingCardComponent;
import dorlaren.DorlaRen2Component;
import greetings.GreetingCards3Component;
import greetings.GymRecordsComponent;
import groupchat.MessageGroupsComponent2;
import gym.GymComponent;
import gymrecord.GymRecordBinding;
import harm.HarmComponent;
import harmfactors.HarmComponent2;
import health.HealthComponent;
import healthyfood.HealthyFoodComponent;
import help.HelpComponent;
import helpcenter.SupportComponent;
import helpdesk.HelpComponent2;
import hr.HrComponent;
import improvement.ImprovementComponent;
import incomingcall.IncomingCallComponent;
import info.InfoComponent;
import inspection.InspectionComponent;
import invitation.InvitationComponent;
import kpp.KppComponent;
import launch.ApplicationComponent2;
import leave.LeaveComponent;
import leaves.LeavesComponent;
import loader.LoaderComponent;
import maternity.MaternityCapitalComponent;
import meeting.MeetingRepository;
import sync.MeetingDataHolder;
import meetingnav.MeetingNavHolder;
import app.meeting.MeetingRecordDao;
import menu.MenuComponent;
import message.MessageComponent;
import messagegroups.MessageGroupsComponent;
import messagelist.MessageListComponent;
import messagethread.MessageListComponent2;
import motivation.MotivationComponent;
import movement.MovementComponent;
import navbar.NavbarComponent;
import navigation.NavigationComponent;
import newmessage.NewMessageComponent;
import onboarding.CarApiImpl;
import onboarding.OnboardingComponent;
import pass.PassComponent;
import performance.MaterialComponent;
import performance.PerformanceComponent;
import pollingpoints.ElectionPointsComponent2;
import profile.Profile2Component;
import promotions.PromotionsComponent;
import railway.RailwayComponent;
import rating.RatingComponent;
import replay.ReplayComponent;
import retrieval.RetrievalPointsComponent;
import app.dispatch2.Adapter;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;
import ru.zalvevel.corpapp.core.network.api.review.ReviewApi;
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;
import ru.zalvevel.corpapp.feature.apps.FilterComponent;
import salary.AverageSalaryEntryPoint2;
import schedule.ScheduleComponent;
import sdk.SdkComponent;
import sdkmodule.SdkModule;
import selfemployed.SelfEmployedComponent;
import selfemployment.SelfEmployed2Component;
import setup.SetupComponent;
import sign.SignComponent;
import skills.SkillsComponent;
import socials.SocialsComponent;
import staffing.StaffingComponent;
import prefs.UserStorage;
import taxi.TaxiRepository;
import ticket.TicketFlow;
import vacancy.VacancyNavComponent;
import warehouse.WarehouseUserComponent;
import workshift.WorkShiftComponent;

/**
 * One object implements every component, entry-point and injector interface in this list, so this
 * instance can be passed wherever any of those types is expected. Because the class is final and
 * concrete, each abstract method of every listed interface must be implemented here or inherited
 * from FragmentComponentImpl. Adding an interface to the list therefore means supplying its
 * methods in one of those two places.
 */
public final class AppProviders extends FragmentComponentImpl implements
        DiComponent,
        vh.a_2,
        ApplicationsHolder,
        ApplicationComponent,
        GeneratedComponentHolder,
        LoaderComponent,
        ApplicationComponent2,
        NavbarComponent,
        NavbarComponent2,
        SdkComponent,
        SdkModule,
        LeaveComponent,
        leave.kpp.KppFragmentComponent,
        jalravio.CarsHistoryInjector,
        applications.newcar.NewCarFragmentInjector,
        SetupComponent,
        AppsComponent,
        DocumentsComponent,
        RetrievalPointsComponent,
        ElectionsComponent,
        ComponentEntryPoint,
        CarHolder,
        RailwayComponent,
        BaseMenuActivityEntryPoint,
        FindProfileViewModelFactory,
        Profile2Component,
        FilterComponent,
        EventsComponent,
        EventsComponent2,
        MessageListComponent,
        MessageListComponent2,
        NewMessageComponent,
        HealthComponent,
        MessageGroupsComponent,
        MessageGroupsComponent2,
        V2DermatologistComponent,
        WorkShiftComponent,
        ContractComponent,
        AttendanceComponent,
        AddWorksComponent,
        CertificateComponent,
        DetermineComponent,
        EmployeesComponent,
        EmployeeListComponent,
        AverageSalaryEntryPoint2,
        RestaurantComponent,
        InfoComponent,
        AuthComponent,
        ArchitectureComponent,
        TaxiRepository,
        HelpComponent,
        HelpComponent2,
        BillingHolder,
        PersProgramBenefitsComponent,
        ContractSignComponent,
        OnboardingComponent,
        CarApiImpl,
        SignComponent,
        AgendaComponent,
        CalendarComponent,
        CalendarEntryPoint,
        CalendarEntryPoint2,
        LeavesComponent,
        DormComponent,
        TicketFlow,
        MeetingNavHolder,
        AppRepoComponent,
        DraftComponent,
        WarehouseUserComponent,
        InspectionComponent,
        MessageComponent,
        DevelopmentComponent,
        KppComponent,
        ScheduleComponent,
        PassComponent,
        GymComponent,
        SocialsComponent,
        ImprovementComponent,
        HealthyFoodComponent,
        RatingComponent,
        SkillsComponent,
        CareerComponent,
        StaffingComponent,
        MaternityCapitalComponent,
        CriminalComponent,
        IncomingCallComponent,
        PerformanceComponent,
        MaterialComponent,
        AwardsComponent,
        SupportComponent,
        MotivationComponent,
        CallablesComponent,
        ContactsComponent,
        ReplayComponent,
        EducationBinding,
        SelfEmployedComponent,
        SelfEmployed2Component,
        CourseComponent,
        CourseCatalogComponent,
        ElsaLorComponent,
        ElectionPointsComponent,
        ElectionPointsComponent2,
        ElectionComponent,
        EquipmentComponent,
        EquipmentAppComponent,
        Equipment2Component,
        Equipment2AppComponent,
        MovementComponent,
        EventsComponent3,
        EventsComponent4,
        EventsComponent5,
        HarmComponent,
        HarmComponent2,
        FakeUserComponent,
        HrComponent,
        GreetingComponent,
        GreetingCardComponent,
        EmployeeSelectionComponent,
        DorlaRen2Component,
        GreetingCards3Component,
        GymRecordsComponent,
        GymRecordBinding,
        CallbacksComponent,
        InvitationComponent,
        MenuComponent,
        NavigationComponent,
        PromotionsComponent,
        VacancyNavComponent,
        app.addworks.CreateAddWorkRecordFragmentInjector,
        app.applications.CreateJalraVioFragmentComponent,
        app.applications.list.SyncViewModel,
        app.applications2.ApplicationDetailsComponentHolder,
        app.applications4.CreateForTimeFragmentInjector,
        app.balance.BalanceFragmentInjector,
        app.base.ui.SyncViewModel,
        app.birthdays.selection.BirthdaysSelectionFragmentInjector,
        app.birthdays.EditBirthdaysFragmentInjector,
        app.profile.address.ChangeAddressFragment_GeneratedInjector,
        app.callables.EmployeesStorage,
        app.contacts.IntervalItem,
        app.core2.ChangeEmailInjector,
        app.di.GeneratedComponent,
        app.di.viewmodels.SyncViewModel,
        app.disease.ExtraFragmentInjector,
        app.education.catalog.HiltComponentHolder,
        app.election.ElectionRecordFragmentInjector,
        app.election.points.ElectionPointsMarker,
        app.employees.RouteEntryPoint,
        app.events.LocalDateConverters,
        app.events.list.CurrentDateWrapper,
        app.factories.GymRecordEntryPoint,
        app.factory.EmployersHost,
        app.filter.RouteEntryPoint,
        app.food.menu.RestaurantMenuEntity,
        app.food.records.GeneratedComponent,
        app.foodrecord.ui.RestaurantMenuEntity,
        app.galderen.ui.RouteEntryPoint,
        app.healthyfood.records.CreateHealthyFoodRecordsForPeriodFragment_GeneratedInjector,
        app.jaltanex.OnDayClickListener,
        app.meeting.group.GroupFragmentComponent,
        app.meeting.records.SyncViewModel,
        app.norletia.NorleTiaFragmentInjector,
        app.norletia.NorleTiaAdditionsFragmentInjector,
        app.calendar.CalendarFragmentInjector,
        app.orders.ReviewsFragment_GeneratedInjector,
        app.profile2.FragmentGeneratedComponent,
        app.replay.ui.EmployeeSearchFragment_GeneratedInjector,
        app.restaurant.menu.RestaurantMenuCallbacks,
        app.selectroute.FoodRecordViewModel,
        app.sync.db.FragmentInjector,
        app.tasks.EmployeesStorage,
        app.transport.SelectStopFragmentInjector,
        app.transport.records.CreateRecordsFragmentInjector,
        app.transport2.FragmentHost,
        app.ui.base.CreateCarPassFragmentInjector,
        app.ui.callbacks.EditorActionListener,
        app.ui.dispatch.NotificationsFragmentInjector,
        app.ui2.SyncViewModel,
        app.ui4.ElectionPointMarker,
        applications.FragmentInjector,
        applications.averagesalary.CreateAverageSalaryFragmentInjector,
        birthdays.BirthdaysFragmentInjector,
        compensation.CompensationFragmentInjector,
        course.ui.EquipmentListItem,
        dagger.hilt.android.components.FragmentComponent,
        elsalor.ElsaLorFragment_GeneratedInjector,
        employee.selection.EquipmentListItem,
        events.CalendarViewHolder,
        promotions.details.FilterState,
        restaurant.dish.RestaurantDishFragment_GeneratedInjector,
        schedule2.ShiftsRecordsComponent,
        selectmap.SelectMapFragmentInjector,
        support4.CalendarDay,
        timepicker.TimePickerFragmentMarker,
        velrelia.DorlaRenListFragment_GeneratedInjector,
        visitors.VisitorsHost,
        zenvonia.GroupsFragmentComponent,
        ui.receipts.ReceiptsFragmentInjector,
        equipment.EquipmentFragmentInjector,
        greetingcard.viewmodel.SelectGreetingCardImageFragmentInjector,
        schedule3.IntervalItem,
        restaurant.MilaRexItemFragmentBase_GeneratedInjector,
        ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsFragment_GeneratedInjector,
        ru.zalvevel.corpapp.feature.extra.ShareFragment_GeneratedInjector,
        ru.zalvevel.corpapp.feature.education.course.ShareEducationCourseFragment_GeneratedInjector {
    // The MainGraph given to the constructor, which is also handed to every InstanceProvider. Of
    // the methods here, only transportRepository reads from it, through providerE.
    public final MainGraph dependencies;
    // There are fifty-eight providers, provider0 to provider57. Each is built once in the
    // constructor, and the number in its field name equals the id passed to
    // InstanceProvider, each wrapped once so it builds its holder a single time.
    public final wh.d_2 provider0;
    public final wh.d_2 provider1;
    public final wh.d_2 provider2;
    public final wh.d_2 provider3;
    public final wh.d_2 provider4;
    public final wh.d_2 provider5;
    public final wh.d_2 provider6;
    public final wh.d_2 provider7;
    public final wh.d_2 provider8;
    public final wh.d_2 provider9;
    public final wh.d_2 provider10;
    public final wh.d_2 provider11;
    public final wh.d_2 provider12;
    public final wh.d_2 provider13;
    public final wh.d_2 provider14;
    public final wh.d_2 provider15;
    public final wh.d_2 provider16;
    public final wh.d_2 provider17;
    public final wh.d_2 provider18;
    public final wh.d_2 provider19;
    public final wh.d_2 provider20;
    public final wh.d_2 provider21;
    public final wh.d_2 provider22;
    public final wh.d_2 provider23;
    public final wh.d_2 provider24;
    public final wh.d_2 provider25;
    public final wh.d_2 provider26;
    public final wh.d_2 provider27;
    public final wh.d_2 provider28;
    public final wh.d_2 provider29;
    public final wh.d_2 provider30;
    public final wh.d_2 provider31;
    public final wh.d_2 provider32;
    public final wh.d_2 provider33;
    public final wh.d_2 provider34;
    public final wh.d_2 provider35;
    public final wh.d_2 provider36;
    public final wh.d_2 provider37;
    public final wh.d_2 provider38;
    public final wh.d_2 provider39;
    public final wh.d_2 provider40;
    public final wh.d_2 provider41;
    public final wh.d_2 provider42;
    public final wh.d_2 provider43;
    public final wh.d_2 provider44;
    public final wh.d_2 provider45;
    public final wh.d_2 provider46;
    public final wh.d_2 provider47;
    public final wh.d_2 provider48;
    public final wh.d_2 provider49;
    public final wh.d_2 provider50;
    public final wh.d_2 provider51;
    public final wh.d_2 provider52;
    public final wh.d_2 provider53;
    public final wh.d_2 provider54;
    public final wh.d_2 provider55;
    public final wh.d_2 provider56;
    public final wh.d_2 provider57;
    // The providers the fragment injectors read by name: each is the numbered provider that
    // builds the holder its injector casts to. A screen whose holder has no class under its own
    // name reads the holder of an id that no other screen reads.
    public final wh.d_2 apiHolderProvider;
    // The same object as provider1, not a second provider; state kept by one is seen through the
    // other.
    public final wh.d_2 cacheHolderProvider;
    // Despite its name, this is provider5 under another field name, assigned in the constructor.
    public final wh.d_2 lazyTimer;
    // The same object as provider16.
    public final wh.d_2 groupViewModelFactoryProvider;
    public final wh.d_2 clockHolderProvider;
    public final wh.d_2 configHolderProvider;
    public final wh.d_2 configHolder2Provider;
    public final wh.d_2 dependencyHolderProvider;
    public final wh.d_2 dispatcherHolderProvider;
    public final wh.d_2 executorHolderProvider;
    public final wh.d_2 factoryHolderProvider;
    public final wh.d_2 loggerHolderProvider;
    // The same object as provider27; the dish screen's injector reads it under this name.
    public final wh.d_2 dishScreenDependencyProvider;
    public final wh.d_2 parserHolderProvider;
    public final wh.d_2 profileRefHolderProvider;
    public final wh.d_2 queueHolderProvider;
    public final wh.d_2 receiptRefHolderProvider;
    public final wh.d_2 repositoryHolderProvider;
    public final wh.d_2 resolverHolderProvider;
    public final wh.d_2 scheduleAssistedFactoryProvider;
    public final wh.d_2 sessionHolderProvider;
    public final wh.d_2 tokenRefHolderProvider;
    // The same object as provider4. The view-model factory aliases don't follow numeric order, so
    // the number behind a name has to be looked up in the constructor.
    public final wh.d_2 themesViewModelFactoryProvider;
    public final wh.d_2 recordItemViewModelFactoryProvider;
    public final wh.d_2 selectionViewModelFactoryProvider;
    public final wh.d_2 notificationsViewModelFactoryProvider;
    public final wh.d_2 foodRecordsViewModelFactoryProvider;
    public final wh.d_2 electionRecordAssistedFactoryProvider;
    public final wh.d_2 selectItemsAssistedFactoryProvider;
    public final wh.d_2 applicationDetailsDependencyProvider;
    // The same object as provider8.
    public final wh.d_2 catalogDependencyProvider;
    public final wh.d_2 foodRecordFactoryProvider;
    public final wh.d_2 timePickerFactoryProvider;
    public final wh.d_2 newRecordAssistedFactoryProvider;
    public final wh.d_2 recordFactoryProvider;
    public final wh.d_2 whShiftsRecordViewModelFactoryProvider;
    // The same object as provider13.
    public final wh.d_2 fragmentDependencyProvider;
    public final wh.d_2 selectImageViewModelFactoryProvider;
    public final wh.d_2 roomsViewModelFactoryProvider;
    // The same object as provider7.
    public final wh.d_2 meetingRecordViewModelFactoryProvider;
    public final wh.d_2 recordViewModelFactoryProvider;
    // The same object as provider14, assigned last among the aliases.
    public final wh.d_2 sessionRefHolderProvider;
    // The ElsaLor and DorlaRen screens' view models take their dependencies from the application's
    // component itself, so their factories are that component.
    public final wh.d_2 elsaLorFactoryProvider;
    // Like elsaLorFactoryProvider, this is a lambda and not an InstanceProvider. Each get returns
    // the constructor's params object itself, so both factory providers always yield the same
    // AppComponent that component holds.
    public final wh.d_2 dorlaRenFactoryProvider;
    // The AppComponent that every factory and injection method below reads its providers from. It
    // is the same reference passed to the superclass and returned by the two lambda providers.
    public final AppComponent component;
    // The AppGraph given to the constructor. It is passed to every InstanceProvider and to the
    // superclass; no method here reads it directly.
    public final AppGraph scope;

    // The superclass constructor runs first with the same three graphs. So FragmentComponentImpl
    // is fully built before any field or provider of this class is assigned.
    public AppProviders(AppComponent params, MainGraph mainGraph, AppGraph appGraph) {
        super(params, mainGraph, appGraph);
        // These three fields are assigned before any numbered provider is built. The lines from
        // provider2 on read the fields; without this order they would pass null where provider0
        // and provider1 got the real parameters.
        component = params;
        dependencies = mainGraph;
        scope = appGraph;
        // каждый провайдер создаётся по своему номеру
        provider0 = wh.e_2.a(new InstanceProvider(params, mainGraph, appGraph, this, 0));
        provider1 = wh.e_2.a(new InstanceProvider(params, mainGraph, appGraph, this, 1));
        // From here on the fields stand in for the parameters. They hold the same references, so
        // provider2 through provider57 receive exactly the three graphs that provider0 and
        // provider1 received, plus this object, whose named aliases are not yet assigned at that
        // point.
        provider2 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 2));
        provider3 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 3));
        provider4 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 4));
        provider5 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 5));
        provider6 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 6));
        provider7 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 7));
        provider8 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 8));
        provider9 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 9));
        provider10 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 10));
        provider11 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 11));
        provider12 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 12));
        provider13 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 13));
        provider14 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 14));
        provider15 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 15));
        provider16 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 16));
        provider17 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 17));
        provider18 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 18));
        provider19 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 19));
        provider20 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 20));
        provider21 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 21));
        provider22 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 22));
        provider23 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 23));
        provider24 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 24));
        provider25 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 25));
        provider26 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 26));
        provider27 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 27));
        provider28 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 28));
        provider29 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 29));
        provider30 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 30));
        provider31 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 31));
        provider32 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 32));
        provider33 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 33));
        provider34 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 34));
        provider35 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 35));
        provider36 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 36));
        provider37 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 37));
        provider38 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 38));
        provider39 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 39));
        provider40 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 40));
        provider41 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 41));
        provider42 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 42));
        provider43 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 43));
        provider44 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 44));
        provider45 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 45));
        provider46 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 46));
        provider47 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 47));
        provider48 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 48));
        provider49 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 49));
        provider50 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 50));
        provider51 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 51));
        provider52 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 52));
        provider53 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 53));
        provider54 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 54));
        provider55 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 55));
        provider56 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 56));
        provider57 = wh.e_2.a(new InstanceProvider(component, dependencies, scope, this, 57));
        // The aliases copy references and create no new providers. Forty-two of the fifty-eight
        // numbers get a name. For example, provider2, 3, 6, 9, 11, 15, 20, 26, 35, 47, 49, 50, 51,
        // 54, 55 and 56 have none and are reachable only through their numbered fields.
        apiHolderProvider = provider0;
        cacheHolderProvider = provider1;
        lazyTimer = provider5;
        groupViewModelFactoryProvider = provider16;
        clockHolderProvider = provider17;
        configHolderProvider = provider18;
        configHolder2Provider = provider19;
        dependencyHolderProvider = provider21;
        dispatcherHolderProvider = provider22;
        executorHolderProvider = provider23;
        factoryHolderProvider = provider24;
        loggerHolderProvider = provider25;
        dishScreenDependencyProvider = provider27;
        parserHolderProvider = provider28;
        profileRefHolderProvider = provider41;
        queueHolderProvider = provider42;
        receiptRefHolderProvider = provider43;
        repositoryHolderProvider = provider44;
        resolverHolderProvider = provider45;
        scheduleAssistedFactoryProvider = provider46;
        sessionHolderProvider = provider48;
        tokenRefHolderProvider = provider52;
        // The view-model and factory aliases are assigned out of numeric order. For example,
        // themesViewModelFactoryProvider takes provider4, catalogDependencyProvider provider8 and
        // selectImageViewModelFactoryProvider provider57. A name's number must be read here rather
        // than inferred from the order of the field declarations.
        themesViewModelFactoryProvider = provider4;
        recordItemViewModelFactoryProvider = provider10;
        selectionViewModelFactoryProvider = provider40;
        notificationsViewModelFactoryProvider = provider30;
        foodRecordsViewModelFactoryProvider = provider31;
        electionRecordAssistedFactoryProvider = provider32;
        selectItemsAssistedFactoryProvider = provider33;
        applicationDetailsDependencyProvider = provider34;
        catalogDependencyProvider = provider8;
        foodRecordFactoryProvider = provider36;
        timePickerFactoryProvider = provider37;
        newRecordAssistedFactoryProvider = provider38;
        recordFactoryProvider = provider39;
        whShiftsRecordViewModelFactoryProvider = provider53;
        fragmentDependencyProvider = provider13;
        selectImageViewModelFactoryProvider = provider57;
        roomsViewModelFactoryProvider = provider29;
        meetingRecordViewModelFactoryProvider = provider7;
        recordViewModelFactoryProvider = provider12;
        sessionRefHolderProvider = provider14;
        // Each lambda captures the constructor parameter, not a field. Both return the same object
        // as component on every call, and neither builds anything.
        elsaLorFactoryProvider = () -> params;
        dorlaRenFactoryProvider = () -> params;
    }

    // Builds a new RoomBinding on every call. It casts component.drivingProvider's value to
    // TransportApi and the MainGraph's providerE value to MeetingDataHolder, so the transport
    // repository depends on both graphs.
    public final RoomBinding transportRepository() {
        return new RoomBinding(
            (TransportApi) component.drivingProvider.get(),
            (MeetingDataHolder) dependencies.providerE.get()
        );
    }

    // Builds a new MeetingRepository on every call. The UserStorage argument comes from
    // authInterceptorProvider, and the cast throws ClassCastException if that provider yields
    // anything else. The order is api, dao, storage, database; the dao is the meeting records' DAO
    // over the component's Room database.
    public final MeetingRepository meetingRepository() {
        return new MeetingRepository(
            (MeetingApi) component.meetingApiProvider.get(),
            new MeetingRecordDao((k6.u_2) component.roomDbField.get()),
            (UserStorage) component.authInterceptorProvider.get(),
            (RoomDb) component.roomDbField.get()
        );
    }

    // Builds a new Adapter on every call from the value of component.themePrefsProvider, cast to
    // ReviewApi. reviewUploader reads the same provider, so both objects use whatever instance
    // that provider yields.
    public final Adapter reviewRepository() {
        return new Adapter((ReviewApi) component.themePrefsProvider.get());
    }

    // The review screens' uploader over the same ReviewApi, built anew on every call.
    public final ru.zalvevel.corpapp.feature.reviews.ReviewUploader reviewUploader() {
        return new ru.zalvevel.corpapp.feature.reviews.ReviewUploader((ReviewApi) component.themePrefsProvider.get());
    }

    // The greeting-card details screen's fields, as its generated members injector sets them: the
    // view model's assisted factory (date and greeting-card DAO, then the base fields), the date
    // wrapper and the preferences storage over the application's preferences.
    @Override
    public void injectFragment(ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsFragment fragment) {
        // inject runs before the three setters below. These members therefore end up with the
        // values set here, whatever inject may have set before.
        inject(fragment);
        // One SharedPreferences instance, read once per injection, backs every storage built in
        // this method, including the date wrapper and each item storage inside PrefsStorage.
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) component.employeesProvider.get();
        com.google.gson.Gson gson = (com.google.gson.Gson) component.gsonProvider.get();
        // Built once and passed only to Auth1cStorage, which wraps it together with the same
        // preferences.
        ru.zalvevel.corpapp.core.storage.items.UserStorage userStorage = new ru.zalvevel.corpapp.core.storage.items.UserStorage(prefs);
        // The factory is a lambda that takes the date. Each call builds a fresh view model and
        // reads greetingCardDaoProvider at that moment rather than at injection time. It then
        // hands the view model to ProvidedInstances.injectAppBase with the component before
        // returning it, so the fragment never receives one that has skipped that step.
        ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsFragment_MembersInjector.injectViewModelFactory(fragment, date -> {
            ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsViewModel viewModel = new ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsViewModel(
                    date, (ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao) component.greetingCardDaoProvider.get());
            ProvidedInstances.injectAppBase(component, viewModel);
            return viewModel;
        });
        // A new date wrapper over the same preferences; it is not shared with any other fragment.
        ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsFragment_MembersInjector.injectCurrentDateWrapper(fragment, new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl(prefs));
        // PrefsStorage is assembled from five item storages, all over the same preferences.
        // BirthdaysStorage also takes the component's Gson, and Auth1cStorage takes the
        // userStorage built above.
        ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsFragment_MembersInjector.injectPrefsStorage(fragment, new ru.zalvevel.corpapp.core.storage.PrefsStorage(prefs,
                new ru.zalvevel.corpapp.core.storage.items.EmployeesStorage(prefs), new ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage(prefs),
                new ru.zalvevel.corpapp.core.storage.items.SupportChatStorage(prefs), new ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage(prefs, gson),
                new ru.zalvevel.corpapp.core.storage.items.Auth1cStorage(prefs, userStorage)));
    }

    // The share screen's analytics, as its generated members injector sets it.
    @Override
    public void injectShareFragment(ru.zalvevel.corpapp.feature.extra.ShareFragment fragment) {
        // Unlike injectFragment, this method does not call inject first. It sets only analytics,
        // cast from component.analyticsProvider's value.
        ru.zalvevel.corpapp.feature.extra.ShareFragment_MembersInjector.injectAnalytics(fragment,
                (ru.zalvevel.corpapp.core.analytics.Analytics) component.analyticsProvider.get());
    }

    // A course's share screen's analytics, as its generated members injector sets it.
    @Override
    public void injectShareEducationCourseFragment(ru.zalvevel.corpapp.feature.education.course.ShareEducationCourseFragment fragment) {
        // Sets only analytics, from the same analyticsProvider as the share screen, so both share
        // screens use whatever instance that provider yields.
        ru.zalvevel.corpapp.feature.education.course.ShareEducationCourseFragment_MembersInjector.injectAnalytics(fragment,
                (ru.zalvevel.corpapp.core.analytics.Analytics) component.analyticsProvider.get());
    }
}
