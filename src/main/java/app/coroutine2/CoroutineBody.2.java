package app.coroutine2;

import wj.r1_2;
import app.work.WorkInfoState;
import app.database2.h_2;
import fragments.CardDetailsBinding;

/**
 * The rest of CoroutineBody: kinds no caller builds whose lines read renamed static
 * library helpers that can't be identified or private members of real library classes. Each goes back
 * into CoroutineBody at its place once those reads are settled.
 */
final class CoroutineBody {
    /** Kinds 24 to 28 of h(input)'s switch: WorkManager's DAO writes (kind 24 a work tag, 25/26 through saveRecordTransaction/saveItemTransaction, 27 a work spec's state, 28 its output); the r7 DAOs' insert adapters are private members of WorkManager's generated DAOs, and ed.b_2.Z/e0 its converters under renamed names. */
    public final Object invoke(Object input) {
                case 24: {
                    r7.b_2 store = (r7.b_2) first;
                    r7.a_2 entity = (r7.a_2) second;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    store.b.G(connection, entity);
                    return unitResult;
                }

                case 25: {
                    return saveRecordTransaction(input);
                }

                case 26: {
                    return saveItemTransaction(input);
                }

                case 27: {
                    return updateWorkspaceState(input);
                }

                case 28: {
                    return updateWorkspaceOutput(input);
                }
    }

    /** The body of kind 28's call. */
    private final Object updateWorkspaceOutput(Object input) throws Exception {
        Data outputData = (Data) capturedFirst;
        String workSpecId = (String) capturedSecond;
        SQLiteConnection connection = (SQLiteConnection) input;
        NullChecks.checkNotNullParameter(connection, "_connection");
        String sql = "UPDATE workspec SET output=? WHERE id=?";
        SQLiteStatement statement = connection.prepare(sql);
        try {
            Data emptyData = Data.EMPTY;
            int position = 1;
            statement.i(position, ed.b_2.e0(outputData));

            int idPosition = 2;
            statement.bindText(idPosition, workSpecId);

            // Unlike the state update, this returns Unit whether or not a row matched.
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /** The body of kind 27's call. */
    private final Object updateWorkspaceState(Object input) throws Exception {
        WorkInfoState newState = (WorkInfoState) capturedFirst;
        String workSpecId = (String) capturedSecond;
        SQLiteConnection connection = (SQLiteConnection) input;
        NullChecks.checkNotNullParameter(connection, "_connection");
        String sql = "UPDATE workspec SET state=? WHERE id=?";
        SQLiteStatement statement = connection.prepare(sql);
        try {
            int position = 1;
            int stateValue = ed.b_2.Z(newState);
            statement.bindLong(position, stateValue);

            int idPosition = 2;
            statement.bindText(idPosition, workSpecId);

            statement.step();
            // The changed-row count is read right after step and returned, e.g. 0 when no workspec
            // row has that id.
            int changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
            return changedRows;
        } finally {
            statement.close();
        }
    }

    /** The body of kind 26's call. */
    private final Object saveItemTransaction(Object input) {
        h_2 store = (h_2) capturedFirst;
        r7.f item = (r7.f) capturedSecond;
        SQLiteConnection connection = (SQLiteConnection) input;
        NullChecks.checkNotNullParameter(connection, "_connection");
        store.b.G(connection, item);
        return Unit.INSTANCE;
    }

    /** The body of kind 25's call. */
    private final Object saveRecordTransaction(Object input) {
        r7.d_2 store = (r7.d_2) capturedFirst;
        r7.c_2 record = (r7.c_2) capturedSecond;
        SQLiteConnection connection = (SQLiteConnection) input;
        NullChecks.checkNotNullParameter(connection, "_connection");
        store.b.G(connection, record);
        return Unit.INSTANCE;
    }

    /** Kind 4 of h(input)'s switch: kotlinx's hand-over of a deferred's result flow into a channel (wj.r1_2, yj.r_2/q_2 and n7.c_2 are renamed kotlinx internals not identified yet). */
    public final Object invoke(Object input) {
                case 4: {
                    k1_2 deferred = (r1_2) first;
                    yj.r_2 channel = (yj.r_2) second;
                    n7.c_2 resultFlow = (n7.c_2) input;
                    deferred.b(null);
                    ((yj.q_2) channel).h(resultFlow);
                    return unitResult;
                }
    }

    /** Kinds 5 and 12 (no caller builds them): another version's screens' observers,
     * 5 the greeting-card details pager (fragments.CardDetailsBinding and an adapter with items, which the built
     * GreetingCardDetailsFragment does not have: it observes its cards itself) and 12 the meeting schedule's load
     * state on the route-selection binding (contentGroup/errorLayout/progressBar; the built ScheduleFragment
     * observes itself). And invoke()'s default branch: WorkManager's generated DAO insert through
     * the private adapter of r7.p_2 (renamed); the default now throws. They go back at their places once joined. */
    public final Object h2(Object input) {
                case 5: {
                    GreetingCardDetailsFragment fragment = (GreetingCardDetailsFragment) first;
                    CardDetailsBinding binding = (CardDetailsBinding) second;
                    List cards = (List) input;
                    Logger logger = LogProvider.logger;
                    String header = "GreetingCardDetailsFr";
                    String label = "cards: ";
                    String listMessage = LayoutUtilsKt.buildWithList(logger, header, label, cards);
                    logger.log(listMessage);

                    GreetingCardPagerAdapter adapter = fragment.adapter;
                    // Null cards throw here, after the list has been logged.
                    NullChecks.checkNotNull(cards);
                    // Throws if the adapter is null, before its items are replaced.
                    adapter.getClass();
                    adapter.items = cards;
                    adapter.notifyDataSetChanged();

                    // The adapter is filled before setCurrentItem because ViewPager2 clamps the
                    // requested page to the adapter's item count. Every emission jumps, without
                    // animation, back to the POSITION extra (0 when absent).
                    ViewPager2 pager = (ViewPager2) binding.pager;
                    int position = fragment.requireActivity().getIntent().getIntExtra("POSITION", 0);
                    pager.setCurrentItem(position, false);
                    return unitResult;
                }
                case 12: {
                    ScheduleFragment fragment = (ScheduleFragment) first;
                    FragmentRouteSelectionBinding binding = (FragmentRouteSelectionBinding) second;
                    LoadState loadState = (LoadState) input;
                    Logger logger = LogProvider.logger;
                    String tag = fragment.tag;
                    logger.tag(tag);
                    logger.log("loadState=" + loadState);
                    NullChecks.checkNotNull(loadState);
                    // Same ordinal mapping as the stop screen: 0 shows progress, 1 the content
                    // group, 2 the error layout; other values throw.
                    int ordinal = loadState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }

                            Group emptyState = (Group) binding.contentGroup;
                            emptyState.setVisibility(8);
                            LinearLayout errorState = (LinearLayout) binding.errorLayout;
                            errorState.setVisibility(0);
                            ProgressBar progress = (ProgressBar) binding.progressBar;
                            progress.setVisibility(8);
                        } else {
                            Group emptyState = (Group) binding.contentGroup;
                            emptyState.setVisibility(0);
                            LinearLayout errorState = (LinearLayout) binding.errorLayout;
                            errorState.setVisibility(8);
                            ProgressBar progress = (ProgressBar) binding.progressBar;
                            progress.setVisibility(8);
                        }
                    } else {
                        Group emptyState = (Group) binding.contentGroup;
                        emptyState.setVisibility(8);
                        LinearLayout errorState = (LinearLayout) binding.errorLayout;
                        errorState.setVisibility(8);
                        ProgressBar progress = (ProgressBar) binding.progressBar;
                        progress.setVisibility(0);
                    }
                    return unitResult;
                }
                default: {
                    r7.p_2 store = (r7.p_2) first;
                    r7.m_2 spec = (r7.m_2) second;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    store.b.G(connection, spec);
                    return unitResult;
                }
    }
}
