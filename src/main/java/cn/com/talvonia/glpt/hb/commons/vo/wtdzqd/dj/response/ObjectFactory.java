package cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.dj.response;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * generated package.
 * <p/>
 * <p/>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in
 * this class.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _TaxML_QNAME = new QName("http://www.chinatax.gov.cn/dataspec/", "taxML");

    /**
     * Create a new DJSwdjbPzjgbxxVO object.
     */
    public DJSwdjbPzjgbxxVO createDJSwdjbPzjgbxxVO() {
        // Every create method in this class follows the same pattern. Each call returns a new,
        // independent instance made by the no-argument constructor, and nothing is cached or
        // shared between calls. No method takes arguments, validates anything or can return null,
        // apart from createTaxML. Because the class is annotated @XmlRegistry, JAXB reads it when
        // building a context for this package and registers every return type listed here. A bound
        // class that no other bound class references is known to the context only through its
        // method here. If such a method is removed, that type can no longer be marshalled or
        // unmarshalled through the context, even though it still compiles. A new response type
        // must likewise gain a method here before JAXB will handle it on its own. The order of the
        // methods has no effect on binding, and new ones may go anywhere in the class.
        return new DJSwdjbPzjgbxxVO();
    }

    /**
     * Create a new DJQycyscqyjbqkdjbVO object.
     */
    public DJQycyscqyjbqkdjbVO createDJQycyscqyjbqkdjbVO() {
        return new DJQycyscqyjbqkdjbVO();
    }

    /**
     * Create a new DJNsrfyhyxxVO object.
     */
    public DJNsrfyhyxxVO createDJNsrfyhyxxVO() {
        return new DJNsrfyhyxxVO();
    }

    /**
     * Create a new FwsybhxxVO object.
     */
    public FwsybhxxVO createFwsybhxxVO() {
        return new FwsybhxxVO();
    }

    /**
     * Create a new DJZxswdjQyrdzgxxVO object.
     */
    public DJZxswdjQyrdzgxxVO createDJZxswdjQyrdzgxxVO() {
        return new DJZxswdjQyrdzgxxVO();
    }

    /**
     * Create a new DJXtwnsrdjxxVO object.
     */
    public DJXtwnsrdjxxVO createDJXtwnsrdjxxVO() {
        return new DJXtwnsrdjxxVO();
    }

    /**
     * Create a new DJWbnsrjydbydjVO object.
     */
    public DJWbnsrjydbydjVO createDJWbnsrjydbydjVO() {
        return new DJWbnsrjydbydjVO();
    }

    /**
     * Create a new BmdxxVO object.
     */
    public BmdxxVO createBmdxxVO() {
        return new BmdxxVO();
    }

    /**
     * Create a new DJWcjyhdqksbbxxWsxxVO object.
     */
    public DJWcjyhdqksbbxxWsxxVO createDJWcjyhdqksbbxxWsxxVO() {
        return new DJWcjyhdqksbbxxWsxxVO();
    }

    /**
     * Create a new DJNsrxxTzzexxVO object.
     */
    public DJNsrxxTzzexxVO createDJNsrxxTzzexxVO() {
        return new DJNsrxxTzzexxVO();
    }

    /**
     * Create a new DJNsryzqcVO object.
     */
    public DJNsryzqcVO createDJNsryzqcVO() {
        return new DJNsryzqcVO();
    }

    /**
     * Create a new DJQycyscqyjbqkdjCcxxbVO object.
     */
    public DJQycyscqyjbqkdjCcxxbVO createDJQycyscqyjbqkdjCcxxbVO() {
        return new DJQycyscqyjbqkdjCcxxbVO();
    }

    /**
     * Create a new JzygcxmTdxxVO object.
     */
    public JzygcxmTdxxVO createJzygcxmTdxxVO() {
        return new JzygcxmTdxxVO();
    }

    /**
     * Create a new DJZjysglsqxxVO object.
     */
    public DJZjysglsqxxVO createDJZjysglsqxxVO() {
        return new DJZjysglsqxxVO();
    }

    /**
     * Create a new DJHbflbgHbflqjbqkVO object.
     */
    public DJHbflbgHbflqjbqkVO createDJHbflbgHbflqjbqkVO() {
        return new DJHbflbgHbflqjbqkVO();
    }

    /**
     * Create a new DJQycyscqyjbqkdjZyypjclVO object.
     */
    public DJQycyscqyjbqkdjZyypjclVO createDJQycyscqyjbqkdjZyypjclVO() {
        return new DJQycyscqyjbqkdjZyypjclVO();
    }

    /**
     * Create a new DJLsDrjynsrxxVO object.
     */
    public DJLsDrjynsrxxVO createDJLsDrjynsrxxVO() {
        return new DJLsDrjynsrxxVO();
    }

    /**
     * Create a new DJDffswzjxxVO object.
     */
    public DJDffswzjxxVO createDJDffswzjxxVO() {
        return new DJDffswzjxxVO();
    }

    /**
     * Create a new TdxxcxVO object.
     */
    public TdxxcxVO createTdxxcxVO() {
        return new TdxxcxVO();
    }

    /**
     * Create a new DJHznsqyxxbabDlscjybmVO object.
     */
    public DJHznsqyxxbabDlscjybmVO createDJHznsqyxxbabDlscjybmVO() {
        return new DJHznsqyxxbabDlscjybmVO();
    }

    /**
     * Create a new DJZDYCsggjtglbmycsgjqymlVO object.
     */
    public DJZDYCsggjtglbmycsgjqymlVO createDJZDYCsggjtglbmycsgjqymlVO() {
        return new DJZDYCsggjtglbmycsgjqymlVO();
    }

    /**
     * Create a new FwztxxVO object.
     */
    public FwztxxVO createFwztxxVO() {
        return new FwztxxVO();
    }

    /**
     * Create a new DJNsrzgswjgxxVO object.
     */
    public DJNsrzgswjgxxVO createDJNsrzgswjgxxVO() {
        return new DJNsrzgswjgxxVO();
    }

    /**
     * Create a new DJZjzbfsqxxVO object.
     */
    public DJZjzbfsqxxVO createDJZjzbfsqxxVO() {
        return new DJZjzbfsqxxVO();
    }

    /**
     * Create a new DJTdsyqkdjxxVO object.
     */
    public DJTdsyqkdjxxVO createDJTdsyqkdjxxVO() {
        return new DJTdsyqkdjxxVO();
    }

    /**
     * Create a new DJNsrhbflbgVO object.
     */
    public DJNsrhbflbgVO createDJNsrhbflbgVO() {
        return new DJNsrhbflbgVO();
    }

    /**
     * Create a new ZxNsrxxVO object.
     */
    public ZxNsrxxVO createZxNsrxxVO() {
        return new ZxNsrxxVO();
    }

    /**
     * Create a new SwjgVO object.
     */
    public SwjgVO createSwjgVO() {
        return new SwjgVO();
    }

    /**
     * Create a new YdjnsrxxList object.
     */
    public YdjnsrxxList createYdjnsrxxList() {
        // As with the other List and Grid types here, this factory only instantiates the
        // container. Whatever rows it holds are supplied by the caller or filled in by
        // unmarshalling.
        return new YdjnsrxxList();
    }

    /**
     * Create a new FwjcxxVO object.
     */
    public FwjcxxVO createFwjcxxVO() {
        return new FwjcxxVO();
    }

    /**
     * Create a new DJJzyxmdjZfbgcxmxxVO object.
     */
    public DJJzyxmdjZfbgcxmxxVO createDJJzyxmdjZfbgcxmxxVO() {
        return new DJJzyxmdjZfbgcxmxxVO();
    }

    /**
     * Create a new TdztxxVO object.
     */
    public TdztxxVO createTdztxxVO() {
        return new TdztxxVO();
    }

    /**
     * Create a new DJCsgjqyggqdclgzjhVO object.
     */
    public DJCsgjqyggqdclgzjhVO createDJCsgjqyggqdclgzjhVO() {
        return new DJCsgjqyggqdclgzjhVO();
    }

    /**
     * Create a new DJFzchzxxxVO object.
     */
    public DJFzchzxxxVO createDJFzchzxxxVO() {
        return new DJFzchzxxxVO();
    }

    /**
     * Create a new CbqkxxGrid object.
     */
    public CbqkxxGrid createCbqkxxGrid() {
        return new CbqkxxGrid();
    }

    /**
     * Create a new DJHznsqyxxbabVO object.
     */
    public DJHznsqyxxbabVO createDJHznsqyxxbabVO() {
        return new DJHznsqyxxbabVO();
    }

    /**
     * Create a new DJZgswskfjfpQdxxVO object.
     */
    public DJZgswskfjfpQdxxVO createDJZgswskfjfpQdxxVO() {
        return new DJZgswskfjfpQdxxVO();
    }

    /**
     * Create a new DJKqjnfcsztgxbVO object.
     */
    public DJKqjnfcsztgxbVO createDJKqjnfcsztgxbVO() {
        return new DJKqjnfcsztgxbVO();
    }

    /**
     * Create a new DJTdzsbmdjxxVO object.
     */
    public DJTdzsbmdjxxVO createDJTdzsbmdjxxVO() {
        return new DJTdzsbmdjxxVO();
    }

    /**
     * Create a new DJZgswskfjfpNsrqcVO object.
     */
    public DJZgswskfjfpNsrqcVO createDJZgswskfjfpNsrqcVO() {
        return new DJZgswskfjfpNsrqcVO();
    }

    /**
     * Create a new ZdsyjknsrcxqcAndNsrVO object.
     */
    public ZdsyjknsrcxqcAndNsrVO createZdsyjknsrcxqcAndNsrVO() {
        return new ZdsyjknsrcxqcAndNsrVO();
    }

    /**
     * Create a new ZrrjbxxVO object.
     */
    public ZrrjbxxVO createZrrjbxxVO() {
        return new ZrrjbxxVO();
    }

    /**
     * Create a new DJFwqsxxVO object.
     */
    public DJFwqsxxVO createDJFwqsxxVO() {
        return new DJFwqsxxVO();
    }

    /**
     * Create a new NsryzVO object.
     */
    public NsryzVO createNsryzVO() {
        return new NsryzVO();
    }

    /**
     * Create a new DJHznsqyxxbabXyjgxxVO object.
     */
    public DJHznsqyxxbabXyjgxxVO createDJHznsqyxxbabXyjgxxVO() {
        return new DJHznsqyxxbabXyjgxxVO();
    }

    /**
     * Create a new DJZxjzyxmdjxxVO object.
     */
    public DJZxjzyxmdjxxVO createDJZxjzyxmdjxxVO() {
        return new DJZxjzyxmdjxxVO();
    }

    /**
     * Create a new DJNsrzjjcxxVO object.
     */
    public DJNsrzjjcxxVO createDJNsrzjjcxxVO() {
        return new DJNsrzjjcxxVO();
    }

    /**
     * Create a new DJNsrhzqcVO object.
     */
    public DJNsrhzqcVO createDJNsrhzqcVO() {
        return new DJNsrhzqcVO();
    }

    /**
     * Create a new YdjnsrxxVO object.
     */
    public YdjnsrxxVO createYdjnsrxxVO() {
        return new YdjnsrxxVO();
    }

    /**
     * Create a new DJWtxysBwtdznsrxxVO object.
     */
    public DJWtxysBwtdznsrxxVO createDJWtxysBwtdznsrxxVO() {
        return new DJWtxysBwtdznsrxxVO();
    }

    /**
     * Create a new DJZxswdjQyyhxxVO object.
     */
    public DJZxswdjQyyhxxVO createDJZxswdjQyyhxxVO() {
        return new DJZxswdjQyyhxxVO();
    }

    /**
     * Create a new DJQyjtjqcydwrdxxQyjtxxVO object.
     */
    public DJQyjtjqcydwrdxxQyjtxxVO createDJQyjtjqcydwrdxxQyjtxxVO() {
        return new DJQyjtjqcydwrdxxQyjtxxVO();
    }

    /**
     * Create a new DJJzyxmdjSgxkzxxVO object.
     */
    public DJJzyxmdjSgxkzxxVO createDJJzyxmdjSgxkzxxVO() {
        return new DJJzyxmdjSgxkzxxVO();
    }

    /**
     * Create a new DJXmxxSsglyfpxxVO object.
     */
    public DJXmxxSsglyfpxxVO createDJXmxxSsglyfpxxVO() {
        return new DJXmxxSsglyfpxxVO();
    }

    /**
     * Create a new DJHznsqyxxbabXmbVO object.
     */
    public DJHznsqyxxbabXmbVO createDJHznsqyxxbabXmbVO() {
        return new DJHznsqyxxbabXmbVO();
    }

    /**
     * Create a new DJCbqkxxVO object.
     */
    public DJCbqkxxVO createDJCbqkxxVO() {
        return new DJCbqkxxVO();
    }

    /**
     * Create a new DJWbnsrjydbydjLwxxVO object.
     */
    public DJWbnsrjydbydjLwxxVO createDJWbnsrjydbydjLwxxVO() {
        return new DJWbnsrjydbydjLwxxVO();
    }

    /**
     * Create a new ZxswdjDjxxVO object.
     */
    public ZxswdjDjxxVO createZxswdjDjxxVO() {
        return new ZxswdjDjxxVO();
    }

    /**
     * Create a new DJWtxyzzxxVO object.
     */
    public DJWtxyzzxxVO createDJWtxyzzxxVO() {
        return new DJWtxyzzxxVO();
    }

    /**
     * Create a new DJJzyxmdjWcjyhdssglzmxxVO object.
     */
    public DJJzyxmdjWcjyhdssglzmxxVO createDJJzyxmdjWcjyhdssglzmxxVO() {
        return new DJJzyxmdjWcjyhdssglzmxxVO();
    }

    /**
     * Create a new WbjhdmzxcjzzjgxxbList object.
     */
    public WbjhdmzxcjzzjgxxbList createWbjhdmzxcjzzjgxxbList() {
        return new WbjhdmzxcjzzjgxxbList();
    }

    /**
     * Create a new DJSwdjbxxVO object.
     */
    public DJSwdjbxxVO createDJSwdjbxxVO() {
        return new DJSwdjbxxVO();
    }

    /**
     * Create a new DJHbflbgHbflsqjskqkVO object.
     */
    public DJHbflbgHbflsqjskqkVO createDJHbflbgHbflsqjskqkVO() {
        return new DJHbflbgHbflsqjskqkVO();
    }

    /**
     * Create a new DJBdcxmdjDczwxxVO object.
     */
    public DJBdcxmdjDczwxxVO createDJBdcxmdjDczwxxVO() {
        return new DJBdcxmdjDczwxxVO();
    }

    /**
     * Create a new DJTdjbxxVO object.
     */
    public DJTdjbxxVO createDJTdjbxxVO() {
        return new DJTdjbxxVO();
    }

    /**
     * Create a new DJFwsyqkdjxxVO object.
     */
    public DJFwsyqkdjxxVO createDJFwsyqkdjxxVO() {
        return new DJFwsyqkdjxxVO();
    }

    /**
     * Create a new CxdjhzdylbsztjVO object.
     */
    public CxdjhzdylbsztjVO createCxdjhzdylbsztjVO() {
        return new CxdjhzdylbsztjVO();
    }

    /**
     * Create a new DJZxswdjsqSjqtswzlqkVO object.
     */
    public DJZxswdjsqSjqtswzlqkVO createDJZxswdjsqSjqtswzlqkVO() {
        return new DJZxswdjsqSjqtswzlqkVO();
    }

    /**
     * Create a new DfNsrxxVO object.
     */
    public DfNsrxxVO createDfNsrxxVO() {
        return new DfNsrxxVO();
    }

    /**
     * Create a new NsrxxGlxxVO object.
     */
    public NsrxxGlxxVO createNsrxxGlxxVO() {
        return new NsrxxGlxxVO();
    }

    /**
     * Create a new DJSyglxmdjTdxxVO object.
     */
    public DJSyglxmdjTdxxVO createDJSyglxmdjTdxxVO() {
        return new DJSyglxmdjTdxxVO();
    }

    /**
     * Create a new DJGhfpxxVO object.
     */
    public DJGhfpxxVO createDJGhfpxxVO() {
        return new DJGhfpxxVO();
    }

    /**
     * Create a new WbjhdmzxcjzzjgxxbVO object.
     */
    public WbjhdmzxcjzzjgxxbVO createWbjhdmzxcjzzjgxxbVO() {
        return new WbjhdmzxcjzzjgxxbVO();
    }

    /**
     * Create a new CcdjxxVO object.
     */
    public CcdjxxVO createCcdjxxVO() {
        return new CcdjxxVO();
    }

    /**
     * Create a new DJWbnsrjydsbcyhwxxVO object.
     */
    public DJWbnsrjydsbcyhwxxVO createDJWbnsrjydsbcyhwxxVO() {
        return new DJWbnsrjydsbcyhwxxVO();
    }

    /**
     * Create a new DJCsggjtglbmycsgjqymlVO object.
     */
    public DJCsggjtglbmycsgjqymlVO createDJCsggjtglbmycsgjqymlVO() {
        return new DJCsggjtglbmycsgjqymlVO();
    }

    /**
     * Create a new TdsyqkdjxxVO object.
     */
    public TdsyqkdjxxVO createTdsyqkdjxxVO() {
        return new TdsyqkdjxxVO();
    }

    /**
     * Create a new DJHznsqyxxbabZjgxxVO object.
     */
    public DJHznsqyxxbabZjgxxVO createDJHznsqyxxbabZjgxxVO() {
        return new DJHznsqyxxbabZjgxxVO();
    }

    /**
     * Create a new WbjhGsCjgsdjxxList object.
     */
    public WbjhGsCjgsdjxxList createWbjhGsCjgsdjxxList() {
        return new WbjhGsCjgsdjxxList();
    }

    /**
     * Create a new FzjgxxVO object.
     */
    public FzjgxxVO createFzjgxxVO() {
        return new FzjgxxVO();
    }

    /**
     * Create a new DJZdsyjknsrcxqcVO object.
     */
    public DJZdsyjknsrcxqcVO createDJZdsyjknsrcxqcVO() {
        return new DJZdsyjknsrcxqcVO();
    }

    /**
     * Create a new SwjdzfzjgxxVO object.
     */
    public SwjdzfzjgxxVO createSwjdzfzjgxxVO() {
        return new SwjdzfzjgxxVO();
    }

    /**
     * Create a new DJZjzbfZjxxVO object.
     */
    public DJZjzbfZjxxVO createDJZjzbfZjxxVO() {
        return new DJZjzbfZjxxVO();
    }

    /**
     * Create a new DJHznsqyxxbabSyjgxxVO object.
     */
    public DJHznsqyxxbabSyjgxxVO createDJHznsqyxxbabSyjgxxVO() {
        return new DJHznsqyxxbabSyjgxxVO();
    }

    /**
     * Create a new DjKydjnsrjkycxxVO object.
     */
    public DjKydjnsrjkycxxVO createDjKydjnsrjkycxxVO() {
        return new DjKydjnsrjkycxxVO();
    }

    /**
     * Create a new DJNsrfyhyGrid object.
     */
    public DJNsrfyhyGrid createDJNsrfyhyGrid() {
        return new DJNsrfyhyGrid();
    }

    /**
     * Create a new FwsyqkdjxxVO object.
     */
    public FwsyqkdjxxVO createFwsyqkdjxxVO() {
        return new FwsyqkdjxxVO();
    }

    /**
     * Create a new DJZjysglCfxxVO object.
     */
    public DJZjysglCfxxVO createDJZjysglCfxxVO() {
        return new DJZjysglCfxxVO();
    }

    /**
     * Create a new DJBdcxmdjJsqxmxxVO object.
     */
    public DJBdcxmdjJsqxmxxVO createDJBdcxmdjJsqxmxxVO() {
        return new DJBdcxmdjJsqxmxxVO();
    }

    /**
     * Create a new DJCwkjzdjhsrjbabgsVO object.
     */
    public DJCwkjzdjhsrjbabgsVO createDJCwkjzdjhsrjbabgsVO() {
        return new DJCwkjzdjhsrjbabgsVO();
    }

    /**
     * Create a new DJZjgxxVO object.
     */
    public DJZjgxxVO createDJZjgxxVO() {
        return new DJZjgxxVO();
    }

    /**
     * Create a new SwdjzVO object.
     */
    public SwdjzVO createSwdjzVO() {
        return new SwdjzVO();
    }

    /**
     * Create a new DJZgswjgfpQdxxVO object.
     */
    public DJZgswjgfpQdxxVO createDJZgswjgfpQdxxVO() {
        return new DJZgswjgfpQdxxVO();
    }

    /**
     * Create a new DJPlcxnsrxxVO object.
     */
    public DJPlcxnsrxxVO createDJPlcxnsrxxVO() {
        return new DJPlcxnsrxxVO();
    }

    /**
     * Create a new DJWcjyhdqksbbxxHwxxVO object.
     */
    public DJWcjyhdqksbbxxHwxxVO createDJWcjyhdqksbbxxHwxxVO() {
        return new DJWcjyhdqksbbxxHwxxVO();
    }

    /**
     * Create a new DJZrrjbxxVO object.
     */
    public DJZrrjbxxVO createDJZrrjbxxVO() {
        return new DJZrrjbxxVO();
    }

    /**
     * Create a new DJGhfpmxxxVO object.
     */
    public DJGhfpmxxxVO createDJGhfpmxxxVO() {
        return new DJGhfpmxxxVO();
    }

    /**
     * Create a new DJNsrxxZczbxxVO object.
     */
    public DJNsrxxZczbxxVO createDJNsrxxZczbxxVO() {
        return new DJNsrxxZczbxxVO();
    }

    /**
     * Create a new DJZgswskfjfpqcVO object.
     */
    public DJZgswskfjfpqcVO createDJZgswskfjfpqcVO() {
        return new DJZgswskfjfpqcVO();
    }

    /**
     * Create a new DJHbflbgHbflhjbqkVO object.
     */
    public DJHbflbgHbflhjbqkVO createDJHbflbgHbflhjbqkVO() {
        return new DJHbflbgHbflhjbqkVO();
    }

    /**
     * Create a new JzyxmdjZfbgcxmxxVO object.
     */
    public JzyxmdjZfbgcxmxxVO createJzyxmdjZfbgcxmxxVO() {
        return new JzyxmdjZfbgcxmxxVO();
    }

    /**
     * Create a new DJZxbdcxmdjWsxxVO object.
     */
    public DJZxbdcxmdjWsxxVO createDJZxbdcxmdjWsxxVO() {
        return new DJZxbdcxmdjWsxxVO();
    }

    /**
     * Create a new DJQycyscqyjbqkdjYyxxVO object.
     */
    public DJQycyscqyjbqkdjYyxxVO createDJQycyscqyjbqkdjYyxxVO() {
        return new DJQycyscqyjbqkdjYyxxVO();
    }

    /**
     * Create a new CfbzNsrxxVO object.
     */
    public CfbzNsrxxVO createCfbzNsrxxVO() {
        return new CfbzNsrxxVO();
    }

    /**
     * Create a new DJNsrckzhzhxxVO object.
     */
    public DJNsrckzhzhxxVO createDJNsrckzhzhxxVO() {
        return new DJNsrckzhzhxxVO();
    }

    /**
     * Create a new DJNsrxxLsVO object.
     */
    public DJNsrxxLsVO createDJNsrxxLsVO() {
        return new DJNsrxxLsVO();
    }

    /**
     * Create a new ZxswdjQsxxVO object.
     */
    public ZxswdjQsxxVO createZxswdjQsxxVO() {
        return new ZxswdjQsxxVO();
    }

    /**
     * Create a new DJWcjyhdqksbbxxLwxxVO object.
     */
    public DJWcjyhdqksbbxxLwxxVO createDJWcjyhdqksbbxxLwxxVO() {
        return new DJWcjyhdqksbbxxLwxxVO();
    }

    /**
     * Create a new DJBgdjmxVO object.
     */
    public DJBgdjmxVO createDJBgdjmxVO() {
        return new DJBgdjmxVO();
    }

    /**
     * Create a new DJLsDjxhandssqVO object.
     */
    public DJLsDjxhandssqVO createDJLsDjxhandssqVO() {
        return new DJLsDjxhandssqVO();
    }

    /**
     * Create a new HXZGDJ00389Response object.
     */
    public HXZGDJ00389Response createHXZGDJ00389Response() {
        // Only the bare response object is returned. This factory fills in none of its members,
        // including its nested WtxyxxGrid, which has its own create method below.
        return new HXZGDJ00389Response();
    }

    /**
     * Create a new HXZGDJ00389Response.WtxyxxGrid object.
     */
    public HXZGDJ00389Response.WtxyxxGrid createHXZGDJ00389ResponseWtxyxxGrid() {
        // WtxyxxGrid is created without an enclosing HXZGDJ00389Response, so it is a static nested
        // class and the grid returned here belongs to no response. A caller building a response
        // must attach it through that response's own accessor. Otherwise the marshalled document
        // will not contain it. The method name joins the outer and inner class names so that it
        // cannot clash with a top-level type that has the same simple name.
        return new HXZGDJ00389Response.WtxyxxGrid();
    }

    /**
     * Create a new DJDjhzdylbszGcxxVO object.
     */
    public DJDjhzdylbszGcxxVO createDJDjhzdylbszGcxxVO() {
        return new DJDjhzdylbszGcxxVO();
    }

    /**
     * Create a new DJDjhglglGcxxVO object.
     */
    public DJDjhglglGcxxVO createDJDjhglglGcxxVO() {
        return new DJDjhglglGcxxVO();
    }

    /**
     * Create a new ClqkxxGrid object.
     */
    public ClqkxxGrid createClqkxxGrid() {
        return new ClqkxxGrid();
    }

    /**
     * Create a new DJNsrglxgsjjlbVO object.
     */
    public DJNsrglxgsjjlbVO createDJNsrglxgsjjlbVO() {
        return new DJNsrglxgsjjlbVO();
    }

    /**
     * Create a new DJTfyxxVO object.
     */
    public DJTfyxxVO createDJTfyxxVO() {
        return new DJTfyxxVO();
    }

    /**
     * Create a new FwxxcxVO object.
     */
    public FwxxcxVO createFwxxcxVO() {
        return new FwxxcxVO();
    }

    /**
     * Create a new DJQyjtcqcydwrdxxVO object.
     */
    public DJQyjtcqcydwrdxxVO createDJQyjtcqcydwrdxxVO() {
        return new DJQyjtcqcydwrdxxVO();
    }

    /**
     * Create a new DJZxjzyxmdjWsxxVO object.
     */
    public DJZxjzyxmdjWsxxVO createDJZxjzyxmdjWsxxVO() {
        return new DJZxjzyxmdjWsxxVO();
    }

    /**
     * Create a new DJDkdjdsdjskywqkVO object.
     */
    public DJDkdjdsdjskywqkVO createDJDkdjdsdjskywqkVO() {
        return new DJDkdjdsdjskywqkVO();
    }

    /**
     * Create a new DJBdcxmdjDwjzxxVO object.
     */
    public DJBdcxmdjDwjzxxVO createDJBdcxmdjDwjzxxVO() {
        return new DJBdcxmdjDwjzxxVO();
    }

    /**
     * Create a new DJZxswdjsqVO object.
     */
    public DJZxswdjsqVO createDJZxswdjsqVO() {
        return new DJZxswdjsqVO();
    }

    /**
     * Create a new DJNsrxxKzLsVO object.
     */
    public DJNsrxxKzLsVO createDJNsrxxKzLsVO() {
        return new DJNsrxxKzLsVO();
    }

    /**
     * Create a new DJNsrglywqdxxVO object.
     */
    public DJNsrglywqdxxVO createDJNsrglywqdxxVO() {
        return new DJNsrglywqdxxVO();
    }

    /**
     * Create a new DJFzchggxxVO object.
     */
    public DJFzchggxxVO createDJFzchggxxVO() {
        return new DJFzchggxxVO();
    }

    /**
     * Create a new DJFyjbxxVO object.
     */
    public DJFyjbxxVO createDJFyjbxxVO() {
        return new DJFyjbxxVO();
    }

    /**
     * Create a new DJClqkxxVO object.
     */
    public DJClqkxxVO createDJClqkxxVO() {
        return new DJClqkxxVO();
    }

    /**
     * Create a new DJTysqxxJcqtswzlqkVO object.
     */
    public DJTysqxxJcqtswzlqkVO createDJTysqxxJcqtswzlqkVO() {
        return new DJTysqxxJcqtswzlqkVO();
    }

    /**
     * Create a new SlnsrjbxxVO object.
     */
    public SlnsrjbxxVO createSlnsrjbxxVO() {
        return new SlnsrjbxxVO();
    }

    /**
     * Create a new DJZgswjskfjfpFfxxVO object.
     */
    public DJZgswjskfjfpFfxxVO createDJZgswjskfjfpFfxxVO() {
        return new DJZgswjskfjfpFfxxVO();
    }

    /**
     * Create a new DJWtxysxxVO object.
     */
    public DJWtxysxxVO createDJWtxysxxVO() {
        return new DJWtxysxxVO();
    }

    /**
     * Create a new DJXgzjsxbVO object.
     */
    public DJXgzjsxbVO createDJXgzjsxbVO() {
        return new DJXgzjsxbVO();
    }

    /**
     * Create a new DJYsqywslxxbVO object.
     */
    public DJYsqywslxxbVO createDJYsqywslxxbVO() {
        return new DJYsqywslxxbVO();
    }

    /**
     * Create a new WbmdjNsrxxVO object.
     */
    public WbmdjNsrxxVO createWbmdjNsrxxVO() {
        return new WbmdjNsrxxVO();
    }

    /**
     * Create a new ZjgxxVO object.
     */
    public ZjgxxVO createZjgxxVO() {
        return new ZjgxxVO();
    }

    /**
     * Create a new DJTysqxxJcfpqkVO object.
     */
    public DJTysqxxJcfpqkVO createDJTysqxxJcfpqkVO() {
        return new DJTysqxxJcfpqkVO();
    }

    /**
     * Create a new DJCwkjzdbaKjbbmcVO object.
     */
    public DJCwkjzdbaKjbbmcVO createDJCwkjzdbaKjbbmcVO() {
        return new DJCwkjzdbaKjbbmcVO();
    }

    /**
     * Create a new DJBdcxmdjYsxkzxxVO object.
     */
    public DJBdcxmdjYsxkzxxVO createDJBdcxmdjYsxkzxxVO() {
        return new DJBdcxmdjYsxkzxxVO();
    }

    /**
     * Create a new DJZjysglYszjxxVO object.
     */
    public DJZjysglYszjxxVO createDJZjysglYszjxxVO() {
        return new DJZjysglYszjxxVO();
    }

    /**
     * Create a new DJFzchrdxxVO object.
     */
    public DJFzchrdxxVO createDJFzchrdxxVO() {
        return new DJFzchrdxxVO();
    }

    /**
     * Create a new DJKjskdjxxVO object.
     */
    public DJKjskdjxxVO createDJKjskdjxxVO() {
        return new DJKjskdjxxVO();
    }

    /**
     * Create a new DjNsrzgswjgbgxxVO object.
     */
    public DjNsrzgswjgbgxxVO createDjNsrzgswjgbgxxVO() {
        return new DjNsrzgswjgbgxxVO();
    }

    /**
     * Create a new DJNsrztbgxxbVO object.
     */
    public DJNsrztbgxxbVO createDJNsrztbgxxbVO() {
        return new DJNsrztbgxxbVO();
    }

    /**
     * Create a new ZgswjgxxVO object.
     */
    public ZgswjgxxVO createZgswjgxxVO() {
        return new ZgswjgxxVO();
    }

    /**
     * Create a new DJWbnsrjydbydjHwxxVO object.
     */
    public DJWbnsrjydbydjHwxxVO createDJWbnsrjydbydjHwxxVO() {
        return new DJWbnsrjydbydjHwxxVO();
    }

    /**
     * Create a new DJZgswjgfpNsrqcVO object.
     */
    public DJZgswjgfpNsrqcVO createDJZgswjgfpNsrqcVO() {
        return new DJZgswjgfpNsrqcVO();
    }

    /**
     * Create a new TaxList object.
     */
    public TaxList createTaxList() {
        // TaxList is returned as built by its constructor. Any entries it is meant to carry have
        // to be added by the caller before marshalling.
        return new TaxList();
    }

    /**
     * Create a new DJCsgjqyggqdclgzjhMxxxVO object.
     */
    public DJCsgjqyggqdclgzjhMxxxVO createDJCsgjqyggqdclgzjhMxxxVO() {
        return new DJCsgjqyggqdclgzjhMxxxVO();
    }

    /**
     * Create a new DJBdcxmdjxxVO object.
     */
    public DJBdcxmdjxxVO createDJBdcxmdjxxVO() {
        return new DJBdcxmdjxxVO();
    }

    /**
     * Create a new DJWhsyjsfjfxxdjbVO object.
     */
    public DJWhsyjsfjfxxdjbVO createDJWhsyjsfjfxxdjbVO() {
        return new DJWhsyjsfjfxxdjbVO();
    }

    /**
     * Create a new DJDjhzdylbszVO object.
     */
    public DJDjhzdylbszVO createDJDjhzdylbszVO() {
        return new DJDjhzdylbszVO();
    }

    /**
     * Create a new DJBdcxmdjJzghxkzxxVO object.
     */
    public DJBdcxmdjJzghxkzxxVO createDJBdcxmdjJzghxkzxxVO() {
        return new DJBdcxmdjJzghxkzxxVO();
    }

    /**
     * Create a new DJNsrjbxxVO object.
     */
    public DJNsrjbxxVO createDJNsrjbxxVO() {
        return new DJNsrjbxxVO();
    }

    /**
     * Create a new DJZxswdjZzsjxldsezyxxVO object.
     */
    public DJZxswdjZzsjxldsezyxxVO createDJZxswdjZzsjxldsezyxxVO() {
        return new DJZxswdjZzsjxldsezyxxVO();
    }

    /**
     * Create a new DJCwkjzdbaQtzlqkVO object.
     */
    public DJCwkjzdbaQtzlqkVO createDJCwkjzdbaQtzlqkVO() {
        return new DJCwkjzdbaQtzlqkVO();
    }

    /**
     * Create a new DJSsdcqynsrqcxxVO object.
     */
    public DJSsdcqynsrqcxxVO createDJSsdcqynsrqcxxVO() {
        return new DJSsdcqynsrqcxxVO();
    }

    /**
     * Create a new DJQycyscqyjbqkdjCcxxmxbVO object.
     */
    public DJQycyscqyjbqkdjCcxxmxbVO createDJQycyscqyjbqkdjCcxxmxbVO() {
        return new DJQycyscqyjbqkdjCcxxmxbVO();
    }

    /**
     * Create a new DJSsdcqyqcVO object.
     */
    public DJSsdcqyqcVO createDJSsdcqyqcVO() {
        return new DJSsdcqyqcVO();
    }

    /**
     * Create a new DJTzfxxVO object.
     */
    public DJTzfxxVO createDJTzfxxVO() {
        return new DJTzfxxVO();
    }

    /**
     * Create a new DJWcjyhdqksbbxxVO object.
     */
    public DJWcjyhdqksbbxxVO createDJWcjyhdqksbbxxVO() {
        return new DJWcjyhdqksbbxxVO();
    }

    /**
     * Create a new DJXmxxZgswsfjxxVO object.
     */
    public DJXmxxZgswsfjxxVO createDJXmxxZgswsfjxxVO() {
        return new DJXmxxZgswsfjxxVO();
    }

    /**
     * Create a new WbjhCjSjGsdjxxVO object.
     */
    public WbjhCjSjGsdjxxVO createWbjhCjSjGsdjxxVO() {
        return new WbjhCjSjGsdjxxVO();
    }

    /**
     * Create a new DJDjhglglVO object.
     */
    public DJDjhglglVO createDJDjhglglVO() {
        return new DJDjhglglVO();
    }

    /**
     * Create a new DJDjxhVO object.
     */
    public DJDjxhVO createDJDjxhVO() {
        return new DJDjxhVO();
    }

    /**
     * Create a new DJLsDjxhnsrsbhVO object.
     */
    public DJLsDjxhnsrsbhVO createDJLsDjxhnsrsbhVO() {
        return new DJLsDjxhnsrsbhVO();
    }

    /**
     * Create a new DJFzjgxxVO object.
     */
    public DJFzjgxxVO createDJFzjgxxVO() {
        return new DJFzjgxxVO();
    }

    /**
     * Create a new DJTdqsxxVO object.
     */
    public DJTdqsxxVO createDJTdqsxxVO() {
        return new DJTdqsxxVO();
    }

    /**
     * Create a new YbnsrZzsldsedVO object.
     */
    public YbnsrZzsldsedVO createYbnsrZzsldsedVO() {
        return new YbnsrZzsldsedVO();
    }

    /**
     * Create a new DJZxswdjsqSjswzjqkVO object.
     */
    public DJZxswdjsqSjswzjqkVO createDJZxswdjsqSjswzjqkVO() {
        return new DJZxswdjsqSjswzjqkVO();
    }

    /**
     * Create a new DJWbnsrjydsbcyhwSbhwxxVO object.
     */
    public DJWbnsrjydsbcyhwSbhwxxVO createDJWbnsrjydsbcyhwSbhwxxVO() {
        return new DJWbnsrjydsbcyhwSbhwxxVO();
    }

    /**
     * Create a new DJJzygcxmqkdjxxbVO object.
     */
    public DJJzygcxmqkdjxxbVO createDJJzygcxmqkdjxxbVO() {
        return new DJJzygcxmqkdjxxbVO();
    }

    /**
     * Create a new DJBdcxmdjYdghxxVO object.
     */
    public DJBdcxmdjYdghxxVO createDJBdcxmdjYdghxxVO() {
        return new DJBdcxmdjYdghxxVO();
    }

    /**
     * Create a new DJZdsynsrxxVO object.
     */
    public DJZdsynsrxxVO createDJZdsynsrxxVO() {
        return new DJZdsynsrxxVO();
    }

    /**
     * Create a new DJQyjtjqcydwrdxxCydwxxVO object.
     */
    public DJQyjtjqcydwrdxxCydwxxVO createDJQyjtjqcydwrdxxCydwxxVO() {
        return new DJQyjtjqcydwrdxxCydwxxVO();
    }

    /**
     * Create a new DJJzyxmdjThjjfgqkVO object.
     */
    public DJJzyxmdjThjjfgqkVO createDJJzyxmdjThjjfgqkVO() {
        return new DJJzyxmdjThjjfgqkVO();
    }

    /**
     * Create a new DJNsrxxKzVO object.
     */
    public DJNsrxxKzVO createDJNsrxxKzVO() {
        return new DJNsrxxKzVO();
    }

    /**
     * Create a new DJSsdcqyrdxxVO object.
     */
    public DJSsdcqyrdxxVO createDJSsdcqyrdxxVO() {
        return new DJSsdcqyrdxxVO();
    }

    /**
     * Create a new DJZjczmxxxVO object.
     */
    public DJZjczmxxxVO createDJZjczmxxxVO() {
        return new DJZjczmxxxVO();
    }

    /**
     * Create a new SwdjzZjgVO object.
     */
    public SwdjzZjgVO createSwdjzZjgVO() {
        return new SwdjzZjgVO();
    }

    /**
     * Create a new DJPzjgxxVO object.
     */
    public DJPzjgxxVO createDJPzjgxxVO() {
        return new DJPzjgxxVO();
    }

    /**
     * Create a new DJZxbdcxmdjxxVO object.
     */
    public DJZxbdcxmdjxxVO createDJZxbdcxmdjxxVO() {
        return new DJZxbdcxmdjxxVO();
    }

    /**
     * Create a new WbjhgscjgsdjxxVO object.
     */
    public WbjhgscjgsdjxxVO createWbjhgscjgsdjxxVO() {
        // The names of this type and WbjhGsCjgsdjxxList differ only in the case of some letters.
        // The factory keeps them as separate entries, each with its own create method.
        return new WbjhgscjgsdjxxVO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaxDoc }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.chinatax.gov.cn/dataspec/", name = "taxML")
    public JAXBElement<TaxDoc> createTaxML(TaxDoc value) {
        // Builds the wrapper that the @XmlElementDecl above declares, so a TaxDoc can be
        // marshalled as a document whose root is taxML in the chinatax dataspec namespace. The
        // declared type is fixed to TaxDoc.class rather than taken from the value. If a subclass
        // instance is passed, JAXB then writes an xsi:type attribute so the receiver can tell the
        // two apart. The scope argument is null, which marks taxML as a global element: it may
        // appear as the document root and is not tied to any enclosing type. No check is made on
        // the value. With null it still builds a wrapper, whose isNil() reports true, and
        // marshalling writes an empty element flagged xsi:nil instead of failing. The QName passed
        // here and the namespace and name in the annotation must stay identical. Otherwise the
        // element name written on output differs from the one JAXB registered for input, and a
        // document read back no longer maps to this factory method.
        return new JAXBElement<>(_TaxML_QNAME, TaxDoc.class, null, value);
    }

}
