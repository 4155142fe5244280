// Stand-in for the filing platform's large-invoice upload request (DP01) and its invoice detail row.
package cn.com.talvonia.nfpt.commons.vo.dp01.request;

public class DefpRequest {

    public DefpRequest() {
    }

    /**
     * One large-amount invoice: fpdm/fphm identify it, kp* is the issuer, sp* the receiver.
     */
    public static class Fpmx {

        private String fpxh;
        private String fpdm;
        private String fphm;
        private String kprq;
        private String sbm;
        private String kpnsrsbh;
        private String kpnsrmc;
        private String kpje;
        private String hwmc;
        private String fpzl;
        private String spnsrsbh;
        private String spnsrmc;
        private String fpzt;

        public Fpmx() {
        }

        public String getFpxh() {
            return fpxh;
        }

        public void setFpxh(String fpxh) {
            this.fpxh = fpxh;
        }

        public String getFpdm() {
            return fpdm;
        }

        public void setFpdm(String fpdm) {
            this.fpdm = fpdm;
        }

        public String getFphm() {
            return fphm;
        }

        public void setFphm(String fphm) {
            this.fphm = fphm;
        }

        public String getKprq() {
            return kprq;
        }

        public void setKprq(String kprq) {
            this.kprq = kprq;
        }

        public String getSbm() {
            return sbm;
        }

        public void setSbm(String sbm) {
            this.sbm = sbm;
        }

        public String getKpnsrsbh() {
            return kpnsrsbh;
        }

        public void setKpnsrsbh(String kpnsrsbh) {
            this.kpnsrsbh = kpnsrsbh;
        }

        public String getKpnsrmc() {
            return kpnsrmc;
        }

        public void setKpnsrmc(String kpnsrmc) {
            this.kpnsrmc = kpnsrmc;
        }

        public String getKpje() {
            return kpje;
        }

        public void setKpje(String kpje) {
            this.kpje = kpje;
        }

        public String getHwmc() {
            return hwmc;
        }

        public void setHwmc(String hwmc) {
            this.hwmc = hwmc;
        }

        public String getFpzl() {
            return fpzl;
        }

        public void setFpzl(String fpzl) {
            this.fpzl = fpzl;
        }

        public String getSpnsrsbh() {
            return spnsrsbh;
        }

        public void setSpnsrsbh(String spnsrsbh) {
            this.spnsrsbh = spnsrsbh;
        }

        public String getSpnsrmc() {
            return spnsrmc;
        }

        public void setSpnsrmc(String spnsrmc) {
            this.spnsrmc = spnsrmc;
        }

        public String getFpzt() {
            return fpzt;
        }

        public void setFpzt(String fpzt) {
            this.fpzt = fpzt;
        }
    }
}
