/*
 * Fetches a taxpayer's notice detail (TzsMxDAO) for one month from IHgEjbService, saves it through
 * IHgjhDao, and, in tzsxzCx, also writes a feedback file. tzsxzCx calls validateTzsXz, then
 * getTzsMx, then insertTzs, and returns an error result at the first step that fails. Only after
 * all three succeed does it call backFile. backFile builds XML with tjbBoTOXML, hgmxTOXML and
 * DkpzDaoToXML, then compresses the XML, Base64-encodes it and writes it under
 * HgjhAction.tempDownloadFile. tzsxzMx fetches the same detail but saves it with insertTzsMx, with
 * no validation step and no file.
 */
package cn.com.talvonia.glpt.hb.business.wcpt.hg.impl;

import cn.com.talvonia.bonde.commons.annotation.Interface;
import chinatax.gov.gwssi.hgjh.tzscx.dao.DkpzDao;
import chinatax.gov.gwssi.hgjh.tzscx.dao.HgTjbJhjgTzsDAO;
import chinatax.gov.gwssi.hgjh.tzscx.dao.Hgws1DAO;
import chinatax.gov.gwssi.hgjh.tzscx.dao.TzsMxDAO;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.util.Base64;
import cn.com.jdls.foundation.util.FileUtil;
import cn.com.talvonia.bonde.access.control.TradeResultVo;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.dao.ProjectBaseDAO;
import cn.com.talvonia.glpt.hb.business.wcpt.hg.IHgjhjgtzsBusiness;
import cn.com.talvonia.glpt.hb.commons.utils.ZipUtil;
import cn.com.talvonia.glpt.hb.dao.hg.IHgjhDao;
import cn.com.talvonia.glpt.hb.web.actions.wcpt.hg.HgjhAction;
import cn.com.talvonia.platform.commons.utils.DateUtil;
import cn.com.talvonia.platform.hgjh.outsideservice.IHgEjbService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.log4j.Logger;

/**
 * Registered under the IHgjhjgtzsBusiness interface name. It extends ProjectBaseDAO, but every
 * read goes through hgEjbService and every write goes through hgjhDao.
 */
@Interface("cn.com.talvonia.glpt.hb.business.wcpt.hg.IHgjhjgtzsBusiness")
public class HgjhjgtzsBusinessImpl extends ProjectBaseDAO implements
        IHgjhjgtzsBusiness {

    private static final long serialVersionUID = 1L;
    /**
     * Remote service that validates the download and supplies the TzsMxDAO detail. It is resolved
     * once, in the constructor.
     */
    private IHgEjbService hgEjbService;
    /**
     * DAO that persists the fetched detail: insertTzs for tzsxzCx and insertTzsMx for tzsxzMx.
     */
    private IHgjhDao hgjhDao;
    private static Logger log = Logger
            .getLogger(HgjhjgtzsBusinessImpl.class);

    private static String tempTaxFile = "/SzGlpt/file/tempTzsFK";

    /**
     * Both collaborators are looked up from BondeInterfaceFactory here, per instance, and the
     * methods use them without null checks.
     */
    public HgjhjgtzsBusinessImpl() {
        super();
        hgEjbService = BondeInterfaceFactory.getInstance()
                .getInterface(IHgEjbService.class);
        hgjhDao = BondeInterfaceFactory.getInstance()
                .getInterface(IHgjhDao.class);
    }

    @Override
    public ResultVo tzsxzCx(String nsrsbh, String jhny, String swjgDm) {

        TradeResultVo resultVo = hgEjbService.validateTzsXz(jhny, nsrsbh);
        if (!resultVo.isSuccess()) {
            return ResultVo.valueOfError("nsrsbh:" + nsrsbh + "稽核结果通知书下载确认接口处理失败");
        }
        // Reached only after validateTzsXz succeeded for the same jhny and nsrsbh. Note that the
        // two calls take their arguments in opposite order.
        TradeResultVo tradeVo = hgEjbService.getTzsMx(nsrsbh, jhny);
        if (!tradeVo.isSuccess()) {
            return ResultVo.valueOfError("nsrsbh:" + nsrsbh + "稽核结果通知书获取失败");
        }
        // The cast relies on getTzsMx putting a TzsMxDAO in the value of a successful result.
        TzsMxDAO tzsMxDAO   = (TzsMxDAO) tradeVo.getValue();
        // The record is stored before the file is written. A failed insert therefore returns
        // before any file exists.
        ResultVo vo = hgjhDao.insertTzs(tzsMxDAO, nsrsbh, jhny, swjgDm);
        if (!vo.isSuccess()) {
            return ResultVo.valueOfError("nsrsbh:" + nsrsbh + "稽核结果通知书保存失败");
        }
        // The name is taxML_JHJGTZSCX_FK_ followed by today's date as yyyyMMdd, then an
        // underscore, the nsrsbh and .xml.
        String filename = "taxML_JHJGTZSCX_FK_" + DateUtil.getDateStr("yyyyMMdd") + "_" + nsrsbh + ".xml";
        // backFile returns nothing and catches its own IOException, so the success result below
        // does not depend on the file being written.
        backFile(tzsMxDAO,filename, nsrsbh,jhny);
        return ResultVo.valueOfSuccess(tzsMxDAO);
    }

    /**
     * Serializes tzsMxDAO to a JHJGTZSCXFK document whose NSRSBH and JHYF come from the arguments.
     * Inside CONTENT it adds optional TYPECODE and TYPEMSG elements and a TZSMX block, then stores
     * the compressed, Base64-encoded text.
     */
    private void  backFile(TzsMxDAO tzsMxDAO,String filename, String nsrsbh,String jhny) {
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        sb.append("<JHJGTZSCXFK>").append("\n");
        // nsrsbh and jhny are appended as given, without XML escaping.
        sb.append("<NSRSBH>").append(nsrsbh).append("</NSRSBH>").append("\n");
        sb.append("<JHYF>").append(jhny).append("</JHYF>").append("\n");
        sb.append("<CONTENT>").append("\n");

        // 设置返回码明细
        if (tzsMxDAO.getReturnCode() != null) {
            sb.append("<TYPECODE>").append(tzsMxDAO.getReturnCode())
                    .append("</TYPECODE>").append("\n");
        }

        if (tzsMxDAO.getReturnMsg() != null) {
            // Only the message text is escaped with escapeXml10, so characters such as & or <
            // become entities and keep the document well formed.
            sb.append("<TYPEMSG>").append(StringEscapeUtils.escapeXml10(tzsMxDAO.getReturnMsg()))
                    .append("</TYPEMSG>").append("\n");
        }

        // TZSMX is always written. It is simply empty when every part below is null.
        sb.append("<TZSMX>").append("\n");
        // Each section is emitted only when its getter is non-null. An empty list still produces
        // its wrapper element with no records inside.
        if (tzsMxDAO.getTjbBO() != null) {
            sb.append(tjbBoTOXML(tzsMxDAO.getTjbBO())).append("\n");
        }
        // The four Hgws1DAO lists (XFMX, YCMX, ZLMX, CHMX) share hgmxTOXML and differ only in
        // their wrapper tag.
        if (tzsMxDAO.getHgXfmxArr() != null) {
            sb.append("<XFMX>\n").append(hgmxTOXML(tzsMxDAO.getHgXfmxArr())).append("\n").append("</XFMX>\n");
        }
        if (tzsMxDAO.getHgYcmxArr() != null) {
            sb.append("<YCMX>\n").append(hgmxTOXML(tzsMxDAO.getHgYcmxArr())).append("\n").append("</YCMX>\n");
        }
        if (tzsMxDAO.getHgZlmxArr() != null) {
            sb.append("<ZLMX>\n").append(hgmxTOXML(tzsMxDAO.getHgZlmxArr())).append("\n").append("</ZLMX>\n");
        }
        if (tzsMxDAO.getHgChmxArr() != null) {
            sb.append("<CHMX>\n").append(hgmxTOXML(tzsMxDAO.getHgChmxArr())).append("\n").append("</CHMX>\n");
        }
        // The four DkpzDao lists get DKPZ-prefixed wrappers. DkpzDaoToXML adds no per-record
        // element, so within one wrapper the fields of successive records simply follow each
        // other.
        if (tzsMxDAO.getXfmxArr() != null) {
            sb.append("<DKPZXFMX>\n").append(DkpzDaoToXML(tzsMxDAO.getXfmxArr())).append("\n").append("</DKPZXFMX>\n");
        }
        if (tzsMxDAO.getYcmxArr() != null) {
            sb.append("<DKPZYCMX>\n").append(DkpzDaoToXML(tzsMxDAO.getYcmxArr())).append("\n").append("</DKPZYCMX>\n");
        }
        if (tzsMxDAO.getZlmxArr() != null) {
            sb.append("<DKPZZLMX>\n").append(DkpzDaoToXML(tzsMxDAO.getZlmxArr())).append("\n").append("</DKPZZLMX>\n");
        }
        if (tzsMxDAO.getChmxArr() != null) {
            sb.append("<DKPZCHMX>\n").append(DkpzDaoToXML(tzsMxDAO.getChmxArr())).append("\n").append("</DKPZCHMX>\n");
        }
        sb.append("</TZSMX>").append("\n");

        sb.append("</CONTENT>").append("\n");
        sb.append("</JHJGTZSCXFK>");
        System.out.println(sb.toString());

        // 将XML文件打包并进行BASE64编码
        String str;
        try {
            // The XML is compressed first and the compressed string is then Base64-encoded.
            // str.getBytes() uses the platform default charset for that conversion.
            str = ZipUtil.compress(sb.toString());
            byte[] encodeByte = Base64.encode(str.getBytes());
            // For nsrsbh N and jhny M the file is HGJH_JHJGTZS_XZQRFK_N_M_100.hg inside
            // HgjhAction.tempDownloadFile. The filename parameter does not take part in this path.
            FileUtil.writeBytesToFile(HgjhAction.tempDownloadFile + File.separator + "HGJH_JHJGTZS_XZQRFK_" + nsrsbh + "_" + jhny +  "_100.hg", encodeByte);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns a TJB block containing one HGTJBJHJGTZS element, with one child per non-null field,
     * in a fixed order. Only NSRMC is XML-escaped. Some tags differ from their getter names:
     * getHgJhxfSe is written as JHXFJE, getHgSqzlSe as SQZLJE and getHgXfchSe as XFCHJE. A
     * consumer must use these tag names.
     */
    public String tjbBoTOXML(HgTjbJhjgTzsDAO tjbBO){
        StringBuffer sb = new StringBuffer();
                sb.append("<TJB>").append("\n");
                sb.append("<HGTJBJHJGTZS>").append("\n");

                if (tjbBO.getNsrsbh() != null) {
                    sb.append("<NSRSBH>").append( tjbBO.getNsrsbh() ).append("</NSRSBH>").append("\n");
                }
                if (tjbBO.getNsrMc() != null) {
                    sb.append("<NSRMC>").append( StringEscapeUtils.escapeXml10(tjbBO.getNsrMc()) ).append("</NSRMC>").append("\n");
                }
                if (tjbBO.getHgFpsl() != null) {
                    sb.append("<FPSL>").append( tjbBO.getHgFpsl() ).append("</FPSL>").append("\n");
                }
                if (tjbBO.getHgZlsl() != null) {
                    sb.append("<ZLSL>").append( tjbBO.getHgZlsl() ).append("</ZLSL>").append("\n");
                }
                if (tjbBO.getHgJhxfSl() != null) {
                    sb.append("<JHXFSL>").append( tjbBO.getHgJhxfSl() ).append("</JHXFSL>").append("\n");
                }
                if (tjbBO.getHgJhxfSe() != null) {
                    sb.append("<JHXFJE>").append( tjbBO.getHgJhxfSe() ).append("</JHXFJE>").append("\n");
                }
                if (tjbBO.getHgJhycSl() != null) {
                    sb.append("<JHYCSL>").append( tjbBO.getHgJhycSl() ).append("</JHYCSL>").append("\n");
                }
                if (tjbBO.getHgJhycSe() != null) {
                    sb.append("<JHYCSE>").append( tjbBO.getHgJhycSe() ).append("</JHYCSE>").append("\n");
                }
                if (tjbBO.getHgSqzlSl() != null) {
                    sb.append("<SQZLSL>").append( tjbBO.getHgSqzlSl() ).append("</SQZLSL>").append("\n");
                }
                if (tjbBO.getHgSqzlSe() != null) {
                    sb.append("<SQZLJE>").append( tjbBO.getHgSqzlSe() ).append("</SQZLJE>").append("\n");
                }
                if (tjbBO.getHgXfchSl() != null) {
                    sb.append("<XFCHSL>").append( tjbBO.getHgXfchSl() ).append("</XFCHSL>").append("\n");
                }
                if (tjbBO.getHgXfchSe() != null) {
                    sb.append("<XFCHJE>").append( tjbBO.getHgXfchSe() ).append("</XFCHJE>").append("\n");
                }
                if (tjbBO.getSqzlJeHj() != null) {
                    sb.append("<SQZLJEHJ>").append( tjbBO.getSqzlJeHj() ).append("</SQZLJEHJ>").append("\n");
                }
                if (tjbBO.getSqzlSeHj() != null) {
                    sb.append("<SQZLSEHJ>").append( tjbBO.getSqzlSeHj() ).append("</SQZLSEHJ>").append("\n");
                }
                if (tjbBO.getLdbdJeHj() != null) {
                    sb.append("<LDBDJEHJ>").append( tjbBO.getLdbdJeHj() ).append("</LDBDJEHJ>").append("\n");
                }
                if (tjbBO.getLdbdSeHj() != null) {
                    sb.append("<LDBDSEHJ>").append( tjbBO.getLdbdSeHj() ).append("</LDBDSEHJ>").append("\n");
                }
                if (tjbBO.getJhxfJeHj() != null) {
                    sb.append("<JHXFJEHJ>").append( tjbBO.getJhxfJeHj() ).append("</JHXFJEHJ>").append("\n");
                }
                if (tjbBO.getJhxfSeHj() != null) {
                    sb.append("<JHXFSEHJ>").append( tjbBO.getJhxfSeHj() ).append("</JHXFSEHJ>").append("\n");
                }
                if (tjbBO.getJhycJeHj() != null) {
                    sb.append("<JHYCJEHJ>").append( tjbBO.getJhycJeHj() ).append("</JHYCJEHJ>").append("\n");
                }
                if (tjbBO.getJhycSeHj() != null) {
                    sb.append("<JHYCSEHJ>").append( tjbBO.getJhycSeHj() ).append("</JHYCSEHJ>").append("\n");
                }
                sb.append("</HGTJBJHJGTZS>").append("\n");
                sb.append("</TJB>").append("\n");

        return sb.toString();
    }

    /**
     * Writes one HGJKS element per list entry, in list order, each holding only its non-null
     * fields. An empty list yields an empty string, and the caller still wraps that string in its
     * section tag.
     */
    public String hgmxTOXML(ArrayList<Hgws1DAO> hgws1mxdaos){
        StringBuffer sb = new StringBuffer();
        // Each entry is read without a null check, so every element of the list must be non-null.
        for(int i=0;i<hgws1mxdaos.size();i++){
            Hgws1DAO hgws1DAO =hgws1mxdaos.get(i);
            sb.append("<HGJKS>").append("\n");
            if (hgws1DAO.getJkshm() != null) {
                sb.append("<JKSHM>").append( hgws1DAO.getJkshm() ).append("</JKSHM>").append("\n");
            }
            if (hgws1DAO.getDkdwSbh() != null) {
                sb.append("<DKDWSBH>").append( hgws1DAO.getDkdwSbh() ).append("</DKDWSBH>").append("\n");
            }
            if (hgws1DAO.getSkje() != null) {
                sb.append("<SKJE>").append( hgws1DAO.getSkje() ).append("</SKJE>").append("\n");
            }
            if (hgws1DAO.getTfrq() != null) {
                sb.append("<TFRQ>").append( hgws1DAO.getTfrq() ).append("</TFRQ>").append("\n");
            }
            if (hgws1DAO.getBdlxDm() != null) {
                sb.append("<BDLXDM>").append( hgws1DAO.getBdlxDm() ).append("</BDLXDM>").append("\n");
            }
            if (hgws1DAO.getJhjgDm() != null) {
                sb.append("<JHJGDM>").append( hgws1DAO.getJhjgDm() ).append("</JHJGDM>").append("\n");
            }
            if (hgws1DAO.getBflxDm() != null) {
                sb.append("<BFLXDM>").append( hgws1DAO.getBflxDm() ).append("</BFLXDM>").append("\n");
            }
            if (hgws1DAO.getDfSkje() != null) {
                sb.append("<DFSKJE>").append( hgws1DAO.getDfSkje() ).append("</DFSKJE>").append("\n");
            }
            if (hgws1DAO.getDfTfrq() != null) {
                sb.append("<DFTFRQ>").append( hgws1DAO.getDfTfrq() ).append("</DFTFRQ>").append("\n");
            }
            if (hgws1DAO.getDfdkdwsbh() != null) {
                sb.append("<DFDKDWSBH>").append( hgws1DAO.getDfdkdwsbh() ).append("</DFDKDWSBH>").append("\n");
            }
            sb.append("</HGJKS>").append("\n");

        }
        return sb.toString();
    }

    /**
     * Writes the non-null fields of each DkpzDao as flat sibling elements, with no enclosing
     * element per record. For two records, the second record's BFLXDM follows the first record's
     * last field directly. Values are appended without escaping.
     */
    public String DkpzDaoToXML(ArrayList<DkpzDao> dkpzmxdaos){
        StringBuffer sb = new StringBuffer();
        // An empty list returns an empty string.
        for(int i=0;i<dkpzmxdaos.size();i++){
            DkpzDao dkpzdao =dkpzmxdaos.get(i);
            if (dkpzdao.getBflxDm() != null) {
                sb.append("<BFLXDM>").append(dkpzdao.getBflxDm()).append("</BFLXDM>").append("\n");
            }
            if (dkpzdao.getBsyf() != null) {
                sb.append("<BSYF>").append(dkpzdao.getBsyf()).append("</BSYF>").append("\n");
            }
            if (dkpzdao.getCjrq() != null) {
                sb.append("<CJRQ>").append(dkpzdao.getCjrq()).append("</CJRQ>").append("\n");
            }
            if (dkpzdao.getCljcDm() != null) {
                sb.append("<CLJCDM>").append(dkpzdao.getCljcDm()).append("</CLJCDM>").append("\n");
            }
            if (dkpzdao.getDfFpje() != null) {
                sb.append("<DFFPJE>").append(dkpzdao.getDfFpje()).append("</DFFPJE>").append("\n");
            }
            if (dkpzdao.getDfFpse() != null) {
                sb.append("<DFFPSE>").append(dkpzdao.getDfFpse()).append("</DFFPSE>").append("\n");
            }
            if (dkpzdao.getDfGfsbh() != null) {
                sb.append("<DFGFSBH>").append(dkpzdao.getDfGfsbh()).append("</DFGFSBH>").append("\n");
            }
            if (dkpzdao.getDfKprq() != null) {
                sb.append("<DFKPRQ>").append(dkpzdao.getDfKprq()).append("</DFKPRQ>").append("\n");
            }
            if (dkpzdao.getDfXfsbh() != null) {
                sb.append("<DFXFSBH>").append(dkpzdao.getDfXfsbh()).append("</DFXFSBH>").append("\n");
            }
            if (dkpzdao.getDsswjgDm() != null) {
                sb.append("<DSSWJGDM>").append(dkpzdao.getDsswjgDm()).append("</DSSWJGDM>").append("\n");
            }
            if (dkpzdao.getFpDm() != null) {
                sb.append("<FPDM>").append(dkpzdao.getFpDm()).append("</FPDM>").append("\n");
            }
            if (dkpzdao.getFpgjz() != null) {
                sb.append("<FPGJZ>").append(dkpzdao.getFpgjz()).append("</FPGJZ>").append("\n");
            }
            if (dkpzdao.getFpHm() != null) {
                sb.append("<FPHM>").append(dkpzdao.getFpHm()).append("</FPHM>").append("\n");
            }
            if (dkpzdao.getFpje() != null) {
                sb.append("<FPJE>").append(dkpzdao.getFpje()).append("</FPJE>").append("\n");
            }
            if (dkpzdao.getFpse() != null) {
                sb.append("<FPSE>").append(dkpzdao.getFpse()).append("</FPSE>").append("\n");
            }
            if (dkpzdao.getGfsbh() != null) {
                sb.append("<GFSBH>").append(dkpzdao.getGfsbh()).append("</GFSBH>").append("\n");
            }
            if (dkpzdao.getJhjgDm() != null) {
                sb.append("<JHJGDM>").append(dkpzdao.getJhjgDm()).append("</JHJGDM>").append("\n");
            }
            if (dkpzdao.getJhrq() != null) {
                sb.append("<JHRQ>").append(dkpzdao.getJhrq()).append("</JHRQ>").append("\n");
            }
            if (dkpzdao.getJhyf() != null) {
                sb.append("<JHYF>").append(dkpzdao.getJhyf()).append("</JHYF>").append("\n");
            }
            if (dkpzdao.getPjlxDm() != null) {
                sb.append("<PJLXDM>").append(dkpzdao.getPjlxDm()).append("</PJLXDM>").append("\n");
            }
            if (dkpzdao.getSjswjgDm() != null) {
                sb.append("<SJSWJGDM>").append(dkpzdao.getSjswjgDm()).append("</SJSWJGDM>").append("\n");
            }
            if (dkpzdao.getSjTj() != null) {
                sb.append("<SJTJ>").append(dkpzdao.getSjTj()).append("</SJTJ>").append("\n");
            }
            if (dkpzdao.getSjxcztDm() != null) {
                sb.append("<SJXCZTDM>").append(dkpzdao.getSjxcztDm()).append("</SJXCZTDM>").append("\n");
            }
            if (dkpzdao.getSwjgDm() != null) {
                sb.append("<SWJGDM>").append(dkpzdao.getSwjgDm()).append("</SWJGDM>").append("\n");
            }
            if (dkpzdao.getXcwjbs() != null) {
                sb.append("<XCWJBS>").append(dkpzdao.getXcwjbs()).append("</XCWJBS>").append("\n");
            }
            if (dkpzdao.getXfchBz() != null) {
                sb.append("<XFCHBZ>").append(dkpzdao.getXfchBz()).append("</XFCHBZ>").append("\n");
            }
            if (dkpzdao.getXfsbh() != null) {
                sb.append("<XFSBH>").append(dkpzdao.getXfsbh()).append("</XFSBH>").append("\n");
            }
            if (dkpzdao.getRqKp() != null) {
                sb.append("<RQKP>").append(dkpzdao.getRqKp()).append("</RQKP>").append("\n");
            }
            if (dkpzdao.getQxswjgDm() != null) {
                sb.append("<QXSWJGDM>").append(dkpzdao.getQxswjgDm()).append("</QXSWJGDM>").append("\n");
            }
            if (dkpzdao.getSjlyDm() != null) {
                sb.append("<SJLYDM>").append(dkpzdao.getSjlyDm()).append("</SJLYDM>").append("\n");
            }

        }
        return sb.toString();
    }
    @Override
    public ResultVo tzsxzMx(String nsrsbh, String jhny, String swjgDm) {
        TradeResultVo tradeVo = hgEjbService.getTzsMx(nsrsbh, jhny);
        if (!tradeVo.isSuccess()) {
            return ResultVo.valueOfError("nsrsbh:" + nsrsbh + "稽核结果通知书获取失败");
        }
        TzsMxDAO tzsMxDAO = (TzsMxDAO) tradeVo.getValue();
        // Uses insertTzsMx rather than insertTzs, so the DAO decides what this variant stores.
        // swjgDm is passed through unchanged.
        ResultVo resultVo  = hgjhDao.insertTzsMx(tzsMxDAO,nsrsbh,jhny,swjgDm);
        if (!resultVo.isSuccess()) {
            return ResultVo.valueOfError("nsrsbh:" + nsrsbh + "稽核结果通知书明细保存失败");
        }
        return resultVo;
    }
}
