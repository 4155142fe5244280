// Stand-in for the core tax system's invoice-type approval query response (FP00251).
package cn.com.talvonia.nfpt.commons.vo.client.fp00251.Response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"pzhdxxGrid"})
@XmlRootElement(name = "HXZGFP00251Response")
public class HXZGFP00251Response {

    protected PzhdxxGrid pzhdxxGrid;

    public HXZGFP00251Response() {
    }

    public PzhdxxGrid getPzhdxxGrid() {
        return pzhdxxGrid;
    }

    public void setPzhdxxGrid(PzhdxxGrid pzhdxxGrid) {
        this.pzhdxxGrid = pzhdxxGrid;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"pzhdxxGridlb"})
    public static class PzhdxxGrid {

        @XmlElement
        protected List<FPPzhdxxJcVO> pzhdxxGridlb;

        public PzhdxxGrid() {
        }

        // Never null: an absent list reads as empty.
        public List<FPPzhdxxJcVO> getPzhdxxGridlb() {
            if (pzhdxxGridlb == null) {
                pzhdxxGridlb = new ArrayList<FPPzhdxxJcVO>();
            }
            return pzhdxxGridlb;
        }

        public void setPzhdxxGridlb(List<FPPzhdxxJcVO> pzhdxxGridlb) {
            this.pzhdxxGridlb = pzhdxxGridlb;
        }
    }
}
