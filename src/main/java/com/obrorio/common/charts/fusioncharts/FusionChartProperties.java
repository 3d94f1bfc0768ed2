/*
 * Chart-wide display settings as a plain bean: each getter and setter stores and returns its field
 * as given, with no range checks and no conversion. Most settings are ints, many used as 0/1
 * switches according to their notes. A new instance therefore has every int at 0 and every String
 * at null, so any setting never set keeps that default. FusionChart holds one of these in its
 * properties field. Only showvalues is a boolean, and its @Converter annotation pairs it with
 * BooleanToIntConverter.
 */
package com.obrorio.common.charts.fusioncharts;

import com.obrorio.common.json.converter.Converter;
import com.obrorio.common.json.converter.impl.BooleanToIntConverter;

public class FusionChartProperties {

	
	/**
	 * Has no note of its own; like every int field here it reads 0 until its setter is called.
	 */
	private int alternatehgridalpha;
	private int setadaptiveymin; //y坐标轴是否自适应数据的最小值
	private int divlinealpha;
	private int drawanchors; //是否开启数据点显示
	/**
	 * The field notes treat 0 as not set, and an int starts at 0. So both numvdivlines and
	 * numdivlines begin in the not-set state until given a value.
	 */
	private int numvdivlines; //x坐标轴分割点设置，0表示不设置
	/**
	 * Since this starts at 0, ticks stay integers, as the note describes, unless a precision is
	 * set.
	 */
	private int divlinedecimalprecision; //y坐标轴刻度的精度，0表示整数
	private int limitsdecimalprecision; //Y轴限制值精度
	/**
	 * The default 0 already means no animation, so it only animates after a non-zero value is
	 * stored.
	 */
	private int animation; //线是否绘制动画 0 表示no
	/**
	 * The note gives a 0-100 scale, but setAnchoralpha accepts any int unchecked. Unset, it sits
	 * at 0, the low end of that scale.
	 */
	private int anchoralpha; //数据点不透明度 0-100
	private int showalternatevgridcolor; //是否展示背景网格
	private int anchorbgalpha; //数据点背景色不透明度
	/**
	 * Starts at 0, the value the note marks as hidden.
	 */
	private int anchorradius; //数据点半径 0表示隐藏
	private int slantlabels; //X轴文本是否倾斜
	private String labeldisplay; //X轴文本显示位置
	private int formatnumberscale; //是否格式化数据开启自动化切换单位 e.g. 12.2M
	private int linethickness; //线的粗细
	private int numdivlines; //Y轴分割点数量设置，0表示不设置
	
	/**
	 * The one boolean setting. It defaults to false, and the annotation names
	 * BooleanToIntConverter so it lines up with the note's 0/1 form.
	 */
	@Converter(BooleanToIntConverter.class) //是否显示数值文本 0=false,1=true
	private boolean showvalues;
	private String caption;
	private String subcaption;
	/**
	 * The note gives 1-5, but the field stays 0 until set and setPalette does not check the range.
	 */
	private int palette; //主题配置 1-5
	private String xaxisname;
	private String yaxisname;
	/**
	 * Null until set; the setter stores whatever string it is given, an empty one included.
	 */
	private String numberprefix; //数值前缀 e.g. ￥1.23 


	public int getAlternatehgridalpha() {
		return alternatehgridalpha;
	}
	public void setAlternatehgridalpha(int alternatehgridalpha) {
		this.alternatehgridalpha = alternatehgridalpha;
	}
	public int getSetadaptiveymin() {
		return setadaptiveymin;
	}
	public void setSetadaptiveymin(int setadaptiveymin) {
		this.setadaptiveymin = setadaptiveymin;
	}
	public int getDivlinealpha() {
		return divlinealpha;
	}
	public void setDivlinealpha(int divlinealpha) {
		this.divlinealpha = divlinealpha;
	}
	public int getDrawanchors() {
		return drawanchors;
	}
	public void setDrawanchors(int drawanchors) {
		this.drawanchors = drawanchors;
	}
	public int getNumvdivlines() {
		return numvdivlines;
	}
	public void setNumvdivlines(int numvdivlines) {
		this.numvdivlines = numvdivlines;
	}
	public boolean isShowvalues() {
		return showvalues;
	}
	public void setShowvalues(boolean showvalues) {
		this.showvalues = showvalues;
	}
	public String getCaption() {
		return caption;
	}
	public void setCaption(String caption) {
		this.caption = caption;
	}
	public String getSubcaption() {
		return subcaption;
	}
	public void setSubcaption(String subcaption) {
		this.subcaption = subcaption;
	}
	public int getPalette() {
		return palette;
	}
	public void setPalette(int palette) {
		this.palette = palette;
	}
	public String getXaxisname() {
		return xaxisname;
	}
	public void setXaxisname(String xaxisname) {
		this.xaxisname = xaxisname;
	}
	public String getYaxisname() {
		return yaxisname;
	}
	public void setYaxisname(String yaxisname) {
		this.yaxisname = yaxisname;
	}
	public String getNumberprefix() {
		return numberprefix;
	}
	public void setNumberprefix(String numberprefix) {
		this.numberprefix = numberprefix;
	}
	public int getDivlinedecimalprecision() {
		return divlinedecimalprecision;
	}
	public void setDivlinedecimalprecision(int divlinedecimalprecision) {
		this.divlinedecimalprecision = divlinedecimalprecision;
	}
	public int getLimitsdecimalprecision() {
		return limitsdecimalprecision;
	}
	public void setLimitsdecimalprecision(int limitsdecimalprecision) {
		this.limitsdecimalprecision = limitsdecimalprecision;
	}
	public int getAnimation() {
		return animation;
	}
	public void setAnimation(int animation) {
		this.animation = animation;
	}
	public int getAnchoralpha() {
		return anchoralpha;
	}
	public void setAnchoralpha(int anchoralpha) {
		this.anchoralpha = anchoralpha;
	}
	public int getShowalternatevgridcolor() {
		return showalternatevgridcolor;
	}
	public void setShowalternatevgridcolor(int showalternatevgridcolor) {
		this.showalternatevgridcolor = showalternatevgridcolor;
	}
	public int getAnchorbgalpha() {
		return anchorbgalpha;
	}
	public void setAnchorbgalpha(int anchorbgalpha) {
		this.anchorbgalpha = anchorbgalpha;
	}
	public int getAnchorradius() {
		return anchorradius;
	}
	public void setAnchorradius(int anchorradius) {
		this.anchorradius = anchorradius;
	}
	public int getSlantlabels() {
		return slantlabels;
	}
	public void setSlantlabels(int slantlabels) {
		this.slantlabels = slantlabels;
	}
	public String getLabeldisplay() {
		return labeldisplay;
	}
	public void setLabeldisplay(String labeldisplay) {
		this.labeldisplay = labeldisplay;
	}
	public int getFormatnumberscale() {
		return formatnumberscale;
	}
	public void setFormatnumberscale(int formatnumberscale) {
		this.formatnumberscale = formatnumberscale;
	}
	public int getLinethickness() {
		return linethickness;
	}
	public void setLinethickness(int linethickness) {
		this.linethickness = linethickness;
	}
	public int getNumdivlines() {
		return numdivlines;
	}
	public void setNumdivlines(int numdivlines) {
		this.numdivlines = numdivlines;
	}
	
}
