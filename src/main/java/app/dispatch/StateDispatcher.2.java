package app.dispatch;

import app.draw.DrawUtils;
import app.textlinks.ListUtils;
import app.render.RenderPath;
import app.query.SpanRecord;
import app.query.SpanBuilder;
import app.query.LineMetrics;
import app.sheet.MenuSelectFlow;
/**
 * The rest of StateDispatcher: kinds no caller builds whose lines read renamed static
 * library helpers that can't be identified or private members of real library classes. Each goes back
 * into StateDispatcher at its place once those reads are settled.
 */
final class StateDispatcher {
    /** Kind 20 of invoke's switch: Compose's placement of a fixed and a lazy list of measured items (Insets.place is the placement scope's renamed static place helper, not identified yet). */
    public final Object invoke(Object value) {
                case 20: {
                    List list = (List) receiverValue;
                    List lazyList = (List) argumentValue;
                    Insets scope = (Insets) value;
                    // The fixed-offset list is placed before the lazy one, and either list may be
                    // null. In the lazy list, a missing offset function means 0.
                    if (list != null) {
                        int size = ((Collection) list).size();
                        for (int index = 0; index < size; index++) {
                            Pair pair = (Pair) list.get(index);
                            Insets.place(scope, (LayoutItem) pair.getFirst(), ((LongValue) pair.getSecond()).value);
                        }
                    }
                    if (lazyList != null) {
                        int size = ((Collection) lazyList).size();
                        for (int index = 0; index < size; index++) {
                            Pair pair = (Pair) lazyList.get(index);
                            LayoutItem layoutItem = (LayoutItem) pair.getFirst();
                            Function0 offset = (Function0) pair.getSecond();
                            Insets.place(scope, layoutItem, offset != null ? ((LongValue) offset.invoke()).value : 0L);
                        }
                    }
                    return unit;
                }
    }

    /** Kind 19 of invoke's switch: Compose's text-links node (the annotated string's span rewrite and the focused link's outline path); app.query.SpanBuilder/SpanRecord/LineMetrics and app.render.RenderPath are renamed library types not identified yet, and ActionTask kind 10 has no (flag, span, style) form. */
    public final Object invoke(Object value) {
                case 19: {
                    TextSelectionHelper helper = (TextSelectionHelper) receiverValue;
                    SpanInfo span = (SpanInfo) argumentValue;
                    RenderScope scope = (RenderScope) value;
                    AnnotatedString annotated = helper.annotated;
                    State state = helper.state;
                    TextLayoutResult layout = (TextLayoutResult) state.getValue();
                    TextLayoutInput input;
                    AnnotatedString layoutText;
                    if (layout != null && (input = layout.input) != null) {
                        layoutText = input.getText();
                    } else {
                        layoutText = null;
                    }
                    RenderPath path;
                    // A path is built only when the cached layout was made for this exact
                    // annotated text. A layout left over from other text draws nothing.
                    if (NullChecks.areEqual(annotated, layoutText)) {
                        TextLayoutResult result = (TextLayoutResult) state.getValue();
                        if (result != null) {
                            LineMetrics metrics = result.metrics;
                            SpanInfo range = TextSelectionHelper.find(span, result);
                            if (range != null) {
                                int end = range.end;
                                int start = range.start;
                                path = result.getPathForRange(start, end);
                                Rect startBounds = result.getBoundingBox(start);
                                // end - 1 is the last character inside the range, and its box is
                                // measured along with the first one.
                                int last = end - 1;
                                Rect endBounds = result.getBoundingBox(last);
                                // When the range stays on one line, the path is shifted by the
                                // smaller left edge of the two boxes. When it spans lines, no
                                // horizontal shift is applied, because lines start at 0.
                                float left = metrics.lineOf(start) == metrics.lineOf(last) ? Math.min(endBounds.getLeft(), startBounds.getLeft()) : 0.0F;
                                float top = startBounds.getTop();
                                // left goes into the high 32 bits and top into the low 32. XOR
                                // with 0x8000000080000000 flips the sign bit of each float. For
                                // example, left 12.5 and top 40 become an offset of (-12.5, -40).
                                long packedLeft = Float.floatToRawIntBits(left);
                                // Moves the path by (-left, -top); both floats are packed into one long
                                path.translate((Float.floatToRawIntBits(top) & 0xffffffffL | packedLeft << 32) ^ 0x8000000080000000L);
                            } else {
                                path = null;
                            }
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                    RenderCommand command;
                    if (path != null) {
                        command = new RenderCommand(path);
                    } else {
                        command = null;
                    }
                    // Clipping is turned on only when something was drawn. With no path the scope
                    // is left untouched.
                    if (command != null) {
                        scope.draw(command);
                        scope.setClip(true);
                    }
                    return unit;
                }
    }

    /** Kind 16 of invoke's switch: Compose's placement of a flow's measured items (app.textlinks.ListUtils.merge and Insets.place are renamed static helpers not identified yet). */
    public final Object invoke(Object value) {
                case 16: {
                    List list = (List) receiverValue;
                    FlowState flowState = (FlowState) argumentValue;
                    Insets scope = (Insets) value;
                    // A null merge result places nothing. A pair without an offset function is
                    // placed at 0.
                    ArrayList pairs = ListUtils.merge(list, flowState.items);
                    if (pairs != null) {
                        int size = pairs.size();
                        for (int index = 0; index < size; index++) {
                            Pair pair = (Pair) pairs.get(index);
                            LayoutItem layoutItem = (LayoutItem) pair.getFirst();
                            Function0 offset = (Function0) pair.getSecond();
                            Insets.place(scope, layoutItem, offset != null ? ((LongValue) offset.invoke()).value : 0L);
                        }
                    }
                    return unit;
                }
    }

    /** Kind 15 of invoke's switch: Compose's text link drawn over its content while hovered or focused (app.draw.DrawUtils.drawWithPainter is DrawScope's renamed static draw helper, not identified yet). */
    public final Object invoke(Object value) {
                case 15: {
                    VisibilityState state = (VisibilityState) receiverValue;
                    Painter painter = (Painter) argumentValue;
                    DrawCanvas canvas = (DrawCanvas) value;
                    // Content is drawn first, and the painter is drawn over it only while hovered
                    // or focused.
                    canvas.drawContent();
                    if ((Boolean) state.hoveredState.getValue() || (Boolean) state.focusedState.getValue()) {
                        DrawUtils.drawWithPainter(canvas, painter, 0L, 0L, 0.0F, null, 126);
                    }
                    return unit;
                }
    }

    /** Kind 18 of invoke's switch: Compose's text-links node rebuilding the annotated string with every span restyled (app.query.SpanBuilder/SpanRecord are renamed library types not identified yet, and ActionTask has no (flag, span, style, 10) form). */
    public final Object invoke(Object value) {
                // Label 18 rebuilds the annotated text with every span restyled. Flag bits 1, 2
                // and 4 each switch on one more style layer: paragraph, font and platform. For
                // example, bits 0b101 read the paragraph and platform layers and skip the font
                // layer.
                case 18: {
                    SpanInfo span = (SpanInfo) receiverValue;
                    LayoutFlags flags = ((LayoutParams) argumentValue).flags;
                    AnnotatedHolder holder = (AnnotatedHolder) value;
                    TextStateProvider provider = (TextStateProvider) span.value;
                    TextStyleHolder styles = provider.get();
                    TextStyle spanStyle;
                    if (styles != null) {
                        spanStyle = styles.spanStyle;
                    } else {
                        spanStyle = null;
                    }
                    TextStyleHolder paragraphStyles;
                    TextStyle paragraphStyle;
                    if ((flags.bits() & 1) != 0 && (paragraphStyles = provider.get()) != null) {
                        paragraphStyle = paragraphStyles.paragraphStyle;
                    } else {
                        paragraphStyle = null;
                    }
                    // The layers merge in the order span, paragraph, font, platform. Each later
                    // layer is merged into whatever the earlier ones produced, and a null layer is
                    // simply skipped.
                    if (spanStyle != null) {
                        paragraphStyle = spanStyle.merge(paragraphStyle);
                    }
                    TextStyleHolder fontStyles;
                    TextStyle fontStyle;
                    if ((flags.bits() & 2) != 0 && (fontStyles = provider.get()) != null) {
                        fontStyle = fontStyles.fontStyle;
                    } else {
                        fontStyle = null;
                    }
                    if (paragraphStyle != null) {
                        fontStyle = paragraphStyle.merge(fontStyle);
                    }
                    TextStyleHolder platformStyles;
                    TextStyle platformStyle;
                    if ((flags.bits() & 4) != 0 && (platformStyles = provider.get()) != null) {
                        platformStyle = platformStyles.platformStyle;
                    } else {
                        platformStyle = null;
                    }
                    TextStyle mergedStyle = fontStyle != null ? fontStyle.merge(platformStyle) : platformStyle;
                    FlagHolder flagHolder = new FlagHolder();
                    AnnotatedString text = holder.text;
                    ActionTask transform = new ActionTask(flagHolder, span, mergedStyle, 10);
                    SpanBuilder builder = new SpanBuilder(text);
                    ArrayList spans = builder.spans;
                    int size = spans.size();
                    // Each span is replaced at its own index, so span order and count stay the
                    // same. Only the value, start, end and tag produced by the transform change.
                    for (int index = 0; index < size; index++) {
                        SpanInfo transformed = (SpanInfo) transform.invoke(((SpanRecord) spans.get(index)).resolve(Integer.MIN_VALUE));
                        Object spanValue = transformed.value;
                        int start = transformed.start;
                        int end = transformed.end;
                        String tag = transformed.tag;
                        spans.set(index, new SpanRecord(spanValue, start, end, tag));
                    }
                    holder.result = builder.build();
                    return unit;
                }
    }

    /** Kind 5 of invoke's switch (no caller builds it): the restaurant menu chosen from
     * CreateMilaRexActivity's list, launched through app.sheet.MenuSelectFlow, a suspend block that exists nowhere.
     * It goes back at its place once that block is joined. */
    public final Object invoke5(Object value) {
                case 5: {
                    List list = (List) receiverValue;
                    CreateMilaRexActivity activity = (CreateMilaRexActivity) argumentValue;
                    // value is an index into the captured menu list. An index out of range throws
                    // IndexOutOfBoundsException.
                    int menuIndex = (Integer) value;
                    int staticValue = CreateMilaRexActivity.DEFAULT_VALUE;
                    MenuResp menuResp = (MenuResp) list.get(menuIndex);
                    Logger logger = LogProvider.logger;
                    logger.tag(activity.getLogTag());
                    logger.log("menu selected: " + menuResp);
                    String blockMessage = menuResp.getBlockMessage();
                    // A menu with a non-blank block message only shows a dialog and is never
                    // selected.
                    if (blockMessage != null && !StringUtils.isBlank(blockMessage)) {
                        String name = menuResp.getName();
                        String message = menuResp.getBlockMessage();
                        NullChecks.checkNotNull(message);
                        DialogBuilder.create(activity, name, message, null, activity.getLogTag(), 60).show();
                    } else {
                        RestaurantCartViewModel viewModel = activity.getCartViewModel();
                        // Selecting the menu that is already current launches nothing.
                        if (!NullChecks.areEqual(viewModel.restaurantStorage.getSelectedMenuId(), menuResp.getMenuId())) {
                            BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                    new MenuSelectFlow(viewModel, menuResp, null, 6), 3);
                        }
                    }
                    return unit;
                }
    }
}
