/*
 * Function object whose kind picks one of two jobs. kind 0 turns a list of SupportMessage into
 * chat rows, inserting a ChatItemHeader with the formatted date whenever consecutive messages fall
 * on different local days, and once more after the last message. Any other kind runs the Runnable
 * returned by the formatter's messageDao and returns Unit.
 */
package support4;

import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.zalvevel.dispatch.CollectionUtils;
import app.support2.DateLabelFormatter;
import app.ui.helpers.UiHelpers;
import kotlin.jvm.functions.Function1;
import support.SupportMessage;
import support2.NullChecks;
import kotlin.Unit;

public final class ChatItemsBuilder implements Function1 {
    public final int kind;
    public final DateLabelFormatter formatter;

    public ChatItemsBuilder(DateLabelFormatter dateLabelFormatter, int kind) {
        this.kind = kind;
        this.formatter = dateLabelFormatter;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The kind-0 branch expects SupportMessage elements already in display order, since only
        // neighbouring messages are compared.
        List messages = (List) obj;
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(messages, "messages");
                ArrayList arrayList = new ArrayList();
                if (!messages.isEmpty()) {
                    // Day boundaries use the device's default time zone, so the same messages can
                    // group differently on devices in other zones.
                    ZonedDateTime zonedDateTime = ((SupportMessage) CollectionUtils.first(messages)).createdAt.atZone(ZoneId.systemDefault());
                    NullChecks.checkNotNullExpressionValue(zonedDateTime, "atZone(...)");
                    Iterator it = messages.iterator();
                    ZonedDateTime currentDay = zonedDateTime;
                    while (it.hasNext()) {
                        SupportMessage supportMessage = (SupportMessage) it.next();
                        ZonedDateTime messageTime = supportMessage.createdAt.atZone(ZoneId.systemDefault());
                        NullChecks.checkNotNull(messageTime);
                        // a header closes the group of messages of the previous day
                        if (!UiHelpers.isSameDay(messageTime, currentDay)) {
                            arrayList.add(new ChatItemHeader(this.formatter.formatDate(currentDay)));
                            currentDay = messageTime;
                        }
                        arrayList.add(new ChatItemMessage(supportMessage));
                    }
                    // Worked example: messages at Mon 10:00, Mon 15:00 and Tue 09:00 yield [Mon
                    // 10:00, Mon 15:00, header Mon, Tue 09:00, header Tue]; this final header
                    // labels the last group.
                    arrayList.add(new ChatItemHeader(this.formatter.formatDate(currentDay)));
                    return CollectionUtils.toList(arrayList);
                }
                // An empty input returns the empty ArrayList directly, without the toList step.
                return arrayList;
            default:
                this.formatter.messageDao.get().run();
                return Unit.INSTANCE;
        }
    }
}
