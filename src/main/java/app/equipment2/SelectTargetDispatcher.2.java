package app.equipment2;

import repositories.SupportIssueRepository;
import prefs.SupportChatStorage;

/**
 * The rest of SelectTargetDispatcher (lead's decision H, 17:35): kind 19 of run's switch, the support
 * issue form's upload finish (it marks the issue sent in the support chat storage). Its only builder,
 * app/attachments/SupportIssueClickListener, is another version's support issue screen held back in
 * buildlist/breadthA.wip, and repositories.SupportIssueRepository exists nowhere. It goes back into
 * run's switch, before case 21, when that screen joins.
 */
final class SelectTargetDispatcher {
    public void run() {
            case 19:
                ((SupportChatStorage) ((SupportIssueRepository) target).storage).setSupportChatIssue(true);
                return;
    }
}
