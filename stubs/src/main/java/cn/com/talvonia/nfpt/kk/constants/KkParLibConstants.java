// Stand-in for the payment-voucher store's lookup-key constants.
package cn.com.talvonia.nfpt.kk.constants;

public class KkParLibConstants {

    // Each key is the fully-qualified name of the interface it looks up.
    public static final String ZS_JK_DYDZJKXX_DAO = "cn.com.talvonia.nfpt.kk.dao.dzdy.IDzjkdyDao";

    public static final String ZS_JK_SPXX_DAO = "cn.com.talvonia.nfpt.kk.dao.dzdy.ISpxxQueryDao";

    private KkParLibConstants() {
    }
}
