// Stand-in for the core tax system's invoice-type approval row (FP00251 response).
package cn.com.talvonia.nfpt.commons.vo.client.fp00251.Response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FPPzhdxxJcVO", propOrder = {"fplxDm", "fplxmc", "fpzlDm", "fpzlmc", "dffpxe"})
public class FPPzhdxxJcVO {

    protected String fplxDm;
    protected String fplxmc;
    protected String fpzlDm;
    protected String fpzlmc;
    protected String dffpxe;

    public FPPzhdxxJcVO() {
    }

    public String getFplxDm() {
        return fplxDm;
    }

    public void setFplxDm(String fplxDm) {
        this.fplxDm = fplxDm;
    }

    public String getFplxmc() {
        return fplxmc;
    }

    public void setFplxmc(String fplxmc) {
        this.fplxmc = fplxmc;
    }

    public String getFpzlDm() {
        return fpzlDm;
    }

    public void setFpzlDm(String fpzlDm) {
        this.fpzlDm = fpzlDm;
    }

    public String getFpzlmc() {
        return fpzlmc;
    }

    public void setFpzlmc(String fpzlmc) {
        this.fpzlmc = fpzlmc;
    }

    public String getDffpxe() {
        return dffpxe;
    }

    public void setDffpxe(String dffpxe) {
        this.dffpxe = dffpxe;
    }
}
