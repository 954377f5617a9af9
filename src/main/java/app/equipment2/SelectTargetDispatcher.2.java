package app.equipment2;

import app.attachments.FileRequestFactory;
import repositories.SupportIssueRepository;
import prefs.SupportChatStorage;

/**
 * The rest of SelectTargetDispatcher: kind 19 of run's switch, the support
 * issue form's upload finish (it marks the issue sent in the support chat storage). Its only builder,
 * app/attachments/SupportIssueClickListener, is another version's support issue screen held back in
 * buildlist/breadthA.wip, and repositories.SupportIssueRepository exists nowhere. It goes back into
 * run's switch, before case 21, when that screen joins. Kinds 16-18 of apply's switch
 * have the same only builder: they hand on to app.attachments.FileRequestFactory, that screen's request steps (in
 * versions.wip); they go back into apply's switch, after case 5, when that screen joins.
 */
final class SelectTargetDispatcher {
    public Object apply(Object obj) {
        switch (this.kind) {
            case 16:
                return (xh.a_2) ((FileRequestFactory) this.target).invoke(obj);
            case 17:
                return (xh.n_2) ((FileRequestFactory) this.target).invoke(obj);
            case 18:
                return (xh.a_2) ((FileRequestFactory) this.target).invoke(obj);
        }
    }

    public void run() {
            case 19:
                ((SupportChatStorage) ((SupportIssueRepository) target).storage).setSupportChatIssue(true);
                return;
    }
}
