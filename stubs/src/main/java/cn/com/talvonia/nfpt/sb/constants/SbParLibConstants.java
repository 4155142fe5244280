// Stand-in for the filing platform's lookup-key constants.
package cn.com.talvonia.nfpt.sb.constants;

public class SbParLibConstants {

    // Each key is the fully-qualified name of the interface it looks up.
    public static final String DEFPCJ_DAO_ID = "cn.com.talvonia.nfpt.sb.dao.IDefpcjDao";

    public static final String FPXX_DEFPCJ = "cn.com.talvonia.nfpt.sb.business.fpxx.IDefpCjBusiness";

    public static final String HDXXTQ_BUSINESS_ID = "cn.com.talvonia.nfpt.sb.business.hdxx.IHdxxTqBusiness";

    private SbParLibConstants() {
    }
}
