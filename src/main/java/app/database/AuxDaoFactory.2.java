package app.database;

import app.misc.MiscDao;

/**
 * The rest of AuxDaoFactory: its default branch builds app.misc.MiscDao, which exists in neither
 * layer. Nothing constructs AuxDaoFactory; the branch goes back into invoke's switch once that class joins.
 */
final class AuxDaoFactory {
    public final Object invoke() {
        switch (this.index) {
            // Any index other than 0 or 1 yields a MiscDao.
            default:
                return new MiscDao(this.database);
        }
    }
}
