/*
 * Binds the HXZGDJ00389Response root element. It wraps an optional wtxyxxGrid, whose repeated
 * wtxyxxGridlb children unmarshal into a list of DJWtxysxxVO. Callers reach the entries through
 * getWtxyxxGrid().getWtxyxxGridlb(). The grid is null when its element is absent, but the list
 * inside it is never returned as null.
 */
package cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.dj.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 按登记序号查询委托代征协议信息响应
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"wtxyxxGrid"})
@XmlRootElement(name = "HXZGDJ00389Response")
public class HXZGDJ00389Response {

    protected WtxyxxGrid wtxyxxGrid;

    public HXZGDJ00389Response() {
    }

    public WtxyxxGrid getWtxyxxGrid() {
        return wtxyxxGrid;
    }

    public void setWtxyxxGrid(WtxyxxGrid wtxyxxGrid) {
        this.wtxyxxGrid = wtxyxxGrid;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"wtxyxxGridlb"})
    public static class WtxyxxGrid {

        // With no wrapper annotation, each list entry becomes its own wtxyxxGridlb element
        // directly inside wtxyxxGrid.
        @XmlElement
        protected List<DJWtxysxxVO> wtxyxxGridlb;

        public WtxyxxGrid() {
        }

        // Never null: an absent list reads as empty.
        public List<DJWtxysxxVO> getWtxyxxGridlb() {
            // The new list is stored in the field, so items added to the returned list stay in
            // this grid and get marshalled.
            if (wtxyxxGridlb == null) {
                wtxyxxGridlb = new ArrayList<DJWtxysxxVO>();
            }
            return wtxyxxGridlb;
        }

        public void setWtxyxxGridlb(List<DJWtxysxxVO> wtxyxxGridlb) {
            this.wtxyxxGridlb = wtxyxxGridlb;
        }
    }
}
