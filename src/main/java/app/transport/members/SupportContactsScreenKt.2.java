package app.transport.members;

/**
 * The rest of SupportContactsScreenKt: the shared lambdas of kinds 9-13, which
 * nothing reads (only composableLambda14, the Telegram button's label, is read: MembersItemContent). Their bodies,
 * b0.b_2 kinds 9-13, exist nowhere in this version. They go back into SupportContactsScreenKt's fields and static
 * block once a caller reads them.
 */
public abstract class SupportContactsScreenKt {
    public static final m1.e_2 composableLambda9;
    public static final m1.e_2 composableLambda10;
    public static final m1.e_2 composableLambda11;
    public static final m1.e_2 composableLambda12;
    public static final m1.e_2 composableLambda13;

    static {
        b0.b_2 body9 = new b0.b_2(9);
        composableLambda9 = new m1.e_2(-152353445, false, body9);
        b0.b_2 body10 = new b0.b_2(10);
        composableLambda10 = new m1.e_2(-1175961838, false, body10);
        b0.b_2 body11 = new b0.b_2(11);
        composableLambda11 = new m1.e_2(1699681427, false, body11);
        b0.b_2 body12 = new b0.b_2(12);
        composableLambda12 = new m1.e_2(1730254272, false, body12);
        b0.b_2 body13 = new b0.b_2(13);
        composableLambda13 = new m1.e_2(-1729328392, false, body13);
    }
}
