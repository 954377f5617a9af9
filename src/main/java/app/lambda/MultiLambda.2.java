/*
 * Three invoke methods each take a single argument p0, cast the captured object to the type their
 * branch needs, and return Unit or a computed list. The first shows a context menu from a focus
 * node. The second either sets a swipe-refresh indicator, turns fetched restaurant records and
 * their dishes into MilaRex and MilaRexItem rows and stores them, or builds sorted notification
 * groups with their links and counts. The third opens the greeting-card screen to reply to the
 * card at a given position. No state is kept between calls; everything comes from captured and p0.
 */
package app.lambda;

import locals.UiLocals;
import nodes.NodeLocals;
import dispatching.ContextMarker;
import restaurantsync.RestaurantRecordsSync;
import storage.DatabaseBlock;
import bindings.RoomBinding;

/**
 * The rest of MultiLambda: kinds no caller builds whose lines read renamed static
 * library helpers that can't be identified or private members of real library classes. Each goes back
 * into MultiLambda at its place once those reads are settled.
 */
final class MultiLambda {
    /** Kind 20 of invoke's switch: Compose's text context menu shown from its focus node with the composition-local menu state (nodes.NodeLocals.currentValueOf is the node's renamed static currentValueOf, locals.UiLocals its renamed local, neither identified yet). */
    public final Object invoke(Object p0) {
                case 20:
                    ContextMenuFocusNode menuNode = (ContextMenuFocusNode) this.captured;
                    // p0 must be a MenuBuilder; any other argument fails the cast before the menu
                    // state is touched.
                    MenuBuilder menuBuilder = (MenuBuilder) p0;
                    menuNode.menuState.show(menuBuilder, NodeLocals.currentValueOf(menuNode, UiLocals.MENU_LOCAL));
                    return Unit.INSTANCE;
    }

    /** Kinds 10 and 11 and the default branch (no caller builds them): another version's
     * restaurant records screen (10 its refresh on an ImageTarget binding with no refreshView, 11 its sync through
     * restaurantsync.RestaurantRecordsSync, which exists nowhere) and the notification groups' link query
     * (bindings.RoomBinding, dispatching.ContextMarker and storage.DatabaseBlock exist nowhere). They go back at
     * their places once those are joined; the default now throws. */
    public final Object invoke2(Object p0) {
                case 10:
                    ImageTarget recordBinding = (ImageTarget) this.captured;
                    Boolean recordRefreshing = (Boolean) p0;
                    // The logged text is "isRefreshing=" followed by the value, written before the
                    // indicator changes.
                    Logger recordLogger = LogProvider.logger;
                    recordLogger.log(LayoutUtilsKt.logMessage(recordLogger, "MilaRexFr", "isRefreshing=", recordRefreshing));
                    ((SwipeRefreshLayout) recordBinding.refreshView).setRefreshing(recordRefreshing);
                    return Unit.INSTANCE;
                case 11:
                    RestaurantRecordsSync recordsSync = (RestaurantRecordsSync) this.captured;
                    List<RecordResp> recordResps = (List) p0;
                    AppClock appClock = recordsSync.clock;
                    RestaurantRepository restaurantRepository = recordsSync.repository;
                    // Midnight in the system zone, period days before now: at 15:40 with a period
                    // of 7 days, startDate is 00:00:00.000 seven days earlier.
                    Instant startDate = OffsetDateTime.ofInstant(Instant.ofEpochMilli(appClock.currentTimeMillis()), ZoneId.systemDefault()).minusDays(recordsSync.period.days()).withHour(0).withMinute(0).withSecond(0).withNano(0).toInstant();
                    ArrayList<RecordResp> recentResps = new ArrayList<>();
                    for (RecordResp recordResp : recordResps) {
                        // isAfter is strict, so a record created exactly at startDate is dropped
                        // along with older ones.
                        if (recordResp.getCreatedAt().isAfter(startDate)) {
                            recentResps.add(recordResp);
                        }
                    }
                    ArrayList<MilaRex> newRecords = new ArrayList<>();
                    ArrayList<MilaRexItem> newItems = new ArrayList<>();
                    for (RecordResp recordResp2 : recentResps) {
                        // A missing human number falls back to the record id, and a missing status
                        // or payment type becomes UNDEFINED, so every MilaRex gets non-null values
                        // for these three.
                        String humanNumber = recordResp2.getHumanNumber();
                        if (humanNumber == null) {
                            humanNumber = recordResp2.getId();
                        }
                        MilaRexStatus recordStatus = recordResp2.getStatus();
                        if (recordStatus == null) {
                            recordStatus = MilaRexStatus.UNDEFINED;
                        }
                        PaymentType paymentType = recordResp2.getPaymentType();
                        if (paymentType == null) {
                            paymentType = PaymentType.UNDEFINED;
                        }
                        MilaRex milaRex = new MilaRex(recordResp2.getId(), recordResp2.getNumber(), humanNumber, recordResp2.getMenuId(), recordResp2.getMenuName(), recordStatus, recordResp2.getCreatedAt(), recordResp2.getExpectedAt(), recordResp2.getOnPlace(), recordResp2.getPaid(), paymentType, recordResp2.getComment());
                        newRecords.add(milaRex);
                        List<RecordResp.Dish> dishes = recordResp2.getItems();
                        ArrayList<MilaRexItem> dishItems = new ArrayList<>(CollectionsUtils.sizeOrDefault(dishes, 10));
                        for (RecordResp.Dish dish : dishes) {
                            List<RecordResp.Dish> additions = dish.getAdditions();
                            ArrayList<MilaRexItem> additionItems;
                            if (additions != null) {
                                additionItems = new ArrayList<>(CollectionsUtils.sizeOrDefault(additions, 10));
                                for (RecordResp.Dish addition : additions) {
                                    // Additions get an id of their own built from the parent dish id and their code
                                    String additionId = LayoutUtilsKt.concat2(dish.getId(), addition.getCode());
                                    String additionRecordId = milaRex.getId();
                                    String additionCode = addition.getCode();
                                    String additionName = addition.getName();
                                    int additionQuantity = addition.getQuantity();
                                    double additionPrice = addition.getPrice();
                                    // Additions take the parent dish's status, not one of their
                                    // own.
                                    MilaRexStatus additionStatus = dish.getStatus();
                                    int additionWeight = addition.getWeight();
                                    String additionWeightUnit = addition.getWeightUnit();
                                    // A null or blank weight unit is stored as null: "  " becomes
                                    // null, "g" stays "g".
                                    String additionUnit = (additionWeightUnit == null || StringUtils.isBlank(additionWeightUnit)) ? null : additionWeightUnit;
                                    String additionComposition = addition.getRawComposition();
                                    String additionNutritionalValue = addition.getRawNutritionalValue();
                                    List<String> additionLabels = addition.getLabels();
                                    List<String> additionPhotos = addition.getPhotos();
                                    List<RecordResp.Dish.Ingredient> additionIngredients = addition.getIngredients();
                                    ArrayList<String> additionIngredientNames;
                                    // Null ingredients give a null name list rather than an empty
                                    // one, so the two cases stay apart in the stored row.
                                    if (additionIngredients != null) {
                                        additionIngredientNames = new ArrayList<>(CollectionsUtils.sizeOrDefault(additionIngredients, 10));
                                        for (RecordResp.Dish.Ingredient ingredient : additionIngredients) {
                                            additionIngredientNames.add(ingredient.getName());
                                        }
                                    } else {
                                        additionIngredientNames = null;
                                    }
                                    String parentDishId = dish.getId();
                                    // The last argument links the addition to its dish id; dish
                                    // rows pass null there, which is how the two kinds of row are
                                    // told apart.
                                    additionItems.add(new MilaRexItem(additionId, additionRecordId, additionCode, additionName, additionQuantity, additionPrice, additionStatus, additionWeight, additionUnit, additionComposition, additionNutritionalValue, additionLabels, additionPhotos, additionIngredientNames, parentDishId));
                                }
                            } else {
                                additionItems = null;
                            }
                            if (additionItems != null) {
                                // Addition rows go straight into newItems while dish rows wait in
                                // dishItems, so for each record all additions of all its dishes
                                // come before its dishes.
                                newItems.addAll(additionItems);
                            }
                            String dishId = dish.getId();
                            String dishRecordId = milaRex.getId();
                            String dishCode = dish.getCode();
                            String dishName = dish.getName();
                            int dishQuantity = dish.getQuantity();
                            double dishPrice = dish.getPrice();
                            MilaRexStatus dishStatus = dish.getStatus();
                            int dishWeight = dish.getWeight();
                            String dishWeightUnit = dish.getWeightUnit();
                            String dishUnit = (dishWeightUnit == null || StringUtils.isBlank(dishWeightUnit)) ? null : dishWeightUnit;
                            String dishComposition = dish.getRawComposition();
                            String dishNutritionalValue = dish.getRawNutritionalValue();
                            List<String> dishLabels = dish.getLabels();
                            List<String> dishPhotos = dish.getPhotos();
                            List<RecordResp.Dish.Ingredient> dishIngredients = dish.getIngredients();
                            ArrayList<String> dishIngredientNames;
                            if (dishIngredients != null) {
                                dishIngredientNames = new ArrayList<>(CollectionsUtils.sizeOrDefault(dishIngredients, 10));
                                for (RecordResp.Dish.Ingredient dishIngredient : dishIngredients) {
                                    dishIngredientNames.add(dishIngredient.getName());
                                }
                            } else {
                                dishIngredientNames = null;
                            }
                            dishItems.add(new MilaRexItem(dishId, dishRecordId, dishCode, dishName, dishQuantity, dishPrice, dishStatus, dishWeight, dishUnit, dishComposition, dishNutritionalValue, dishLabels, dishPhotos, dishIngredientNames, null));
                        }
                        newItems.addAll(dishItems);
                    }
                    u_2 restaurantDatabase = restaurantRepository.database;
                    // Records are written before items, each through its own performBlocking call
                    // on the same database with TransactionBlock kinds 1 and 2; with no recent
                    // records both lists are empty and both calls still run.
                    DBUtil.performBlocking(restaurantDatabase, false, true, new TransactionBlock(restaurantRepository, newRecords, 1));
                    DBUtil.performBlocking(restaurantDatabase, false, true, new TransactionBlock(restaurantRepository, newItems, 2));
                    return Unit.INSTANCE;
                default:
                    RoomBinding roomBinding = (RoomBinding) this.captured;
                    List groupsWithCount = (List) p0;
                    // Each group is copied into a new NotificationsGroup with only id, name, type
                    // and removed; link and sort order are filled in below.
                    ArrayList groups = new ArrayList<>(CollectionsUtils.sizeOrDefault(groupsWithCount, 10));
                    for (NotificationsGroupWithCount groupWithCount : (List<NotificationsGroupWithCount>) groupsWithCount) {
                        NotificationsGroup sourceGroup = groupWithCount.group;
                        NotificationsGroup notificationsGroup = new NotificationsGroup(sourceGroup.getId(), sourceGroup.getName(), sourceGroup.getType(), sourceGroup.getRemoved());
                        NotificationStore notificationStore = (NotificationStore) roomBinding.store;
                        // The link query is keyed by the group id and built on the store's own
                        // database.
                        long groupId = groupWithCount.group.getId();
                        u_2 database = notificationStore.database;
                        NotificationQuery notificationQuery = new NotificationQuery(groupId, notificationStore, 1);
                        CoroutineContext baseContext = database.getCoroutineContext();
                        ContextMarker marker = ContextMarker.INSTANCE;
                        CoroutineContext queryContext = baseContext.plus(marker);
                        DatabaseBlock databaseBlock = new DatabaseBlock(1, null, database, notificationQuery);
                        if (queryContext.get(marker) != null) {
                            throw new IllegalArgumentException("Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had " + queryContext);
                        }
                        SwitchingRunnable switchingRunnable = new SwitchingRunnable(2, queryContext, databaseBlock);
                        // The link is fetched before the loop moves on, so there is one query per
                        // group, run in order.
                        notificationsGroup.setLink((Notification2) new BlockingRunner(0, switchingRunnable).execute());
                        // The count that came with the group becomes its sort order.
                        notificationsGroup.setSortOrder(groupWithCount.count);
                        groups.add(notificationsGroup);
                    }
                    // The result is a new list ordered by SortComparator(12); the input order is
                    // not kept.
                    return CollectionUtils.sortedWith(groups, new SortComparator(12));
    }

    /** Kind 8 (no caller builds it): the reply on another version's greeting-card details
     * screen (its viewModelLazy, tag, AppClock and requireHostContext). The built screen is the Kotlin
     * GreetingCardDetailsFragment, which replies in its own onReplyClicked. It goes back at its place in invoke's
     * switch if that screen's copy is joined. */
    public final Object invoke8(Object p0) {
                case 8:
                    GreetingCardDetailsFragment detailsFragment = (GreetingCardDetailsFragment) this.captured;
                    // p0 is the position in the view model's current cards list; a position
                    // outside that list throws IndexOutOfBoundsException.
                    int cardPosition = (Integer) p0;
                    Object cards = ((GreetingCardDetailsViewModel) detailsFragment.viewModelLazy.getValue()).getCards().getValue();
                    GreetingCard card = (GreetingCard) ((List) cards).get(cardPosition);
                    Logger cardsLogger = LogProvider.logger;
                    cardsLogger.log(LayoutUtilsKt.logAndBuildWithInt(cardsLogger, detailsFragment.tag, "onReplyClicked: pos=", cardPosition, "; ").append(card).toString());
                    GreetingCardTheme cardTheme = card.getTheme();
                    GreetingCardTheme valentineTheme = GreetingCardTheme.VALENTINE;
                    List allowedThemes;
                    // allowedThemes is a one-item VALENTINE list only when the card's theme is
                    // VALENTINE and the clock says it is Valentine's Day; any other case passes
                    // null.
                    if (cardTheme == valentineTheme) {
                        AppClock currentDateWrapper = detailsFragment.currentDateWrapper;
                        if (currentDateWrapper.isValentinesDay()) {
                            allowedThemes = WorkTypeConverters.singleList(valentineTheme);
                        } else {
                            allowedThemes = null;
                        }
                    } else {
                        allowedThemes = null;
                    }
                    int defaultFlag = CreateGreetingCardActivity.DEFAULT_FLAG;
                    // The reply screen gets the sender's uuid, true when the sender's name is
                    // null, and the allowed themes, all started from the fragment's host context.
                    PhotoGallery.startGreetingCardActivity(detailsFragment.requireHostContext(), card.getFromUserUuid(), card.getFromUserName() == null, allowedThemes);
                    return Unit.INSTANCE;
    }
}
