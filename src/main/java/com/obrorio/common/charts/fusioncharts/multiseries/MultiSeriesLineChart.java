package com.obrorio.common.charts.fusioncharts.multiseries;

import com.obrorio.common.jaxb.adapter.BooleanIntAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Object representation of a FusionCharts multi-series line chart.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "categories",
    "dataset",
    "trendLines",
    "styles"
})
@XmlRootElement(name = "chart")
public class MultiSeriesLineChart {

    // With field access, the four unannotated fields become child elements, written in the
    // propOrder sequence (categories, dataset, trendLines, styles), whatever order they are set
    // in.
    protected MultiSeriesLineChart.Categories categories;
    // Only getDataset() fills this list, lazily, so the field stays null until first read. Either
    // null or an empty list writes no dataset element.
    protected List<MultiSeriesLineChart.Dataset> dataset;
    // Left null, no trendLines element is written.
    protected MultiSeriesLineChart.TrendLines trendLines;
    // Each Styles entry in this list becomes its own styles element, in list order.
    protected List<MultiSeriesLineChart.Styles> styles;
    // Each @XmlAttribute without a name uses the Java field name as the attribute name, so
    // renaming any field here changes the XML the chart receives.
    @XmlAttribute
    protected String bgImage;
    @XmlAttribute
    protected Integer bgImageAlpha;
    @XmlAttribute
    protected String bgImageDisplayMode;
    @XmlAttribute
    protected String bgImageHAlign;
    @XmlAttribute
    protected Integer bgImageScale;
    // Booleans marked with BooleanIntAdapter go through that adapter, not JAXB's default
    // true/false text. Any new flag needs the same annotation to be written in the same form.
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean centerYAxisName;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean animation;
    @XmlAttribute
    protected Integer palette;
    @XmlAttribute
    protected String paletteColors;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showAboutMenuItem;
    @XmlAttribute
    protected String aboutMenuItemLabel;
    @XmlAttribute
    protected String aboutMenuItemLink;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean connectNullData;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showLabels;
    @XmlAttribute
    protected String labelDisplay;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean rotateLabels;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean slantLabels;
    // @XmlSchemaType only describes the generated schema. Setting 0 or a negative value here is
    // not rejected when marshalling.
    @XmlAttribute
    @XmlSchemaType(name = "positiveInteger")
    protected Integer labelStep;
    @XmlAttribute
    protected Integer staggerLines;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showValues;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean rotateValues;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean placeValuesInside;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showYAxisValues;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showLimits;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showDivLineValues;
    @XmlAttribute
    @XmlSchemaType(name = "positiveInteger")
    protected Integer yAxisValuesStep;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showShadow;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean adjustDiv;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean rotateYAxisName;
    // The nonNegativeInteger marking is schema metadata only. The setter accepts any Integer,
    // including negatives.
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer yAxisNameWidth;
    @XmlAttribute
    protected String clickURL;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean defaultAnimation;
    // Float keeps about seven significant digits. For example, 123456789 is stored and written as
    // 123456792.
    @XmlAttribute
    protected Float yAxisMinValue;
    @XmlAttribute
    protected Float yAxisMaxValue;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean setAdaptiveYMin;
    @XmlAttribute
    protected String caption;
    @XmlAttribute
    protected String subCaption;
    @XmlAttribute
    protected String xAxisName;
    @XmlAttribute
    protected String yAxisName;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showBorder;
    @XmlAttribute
    protected String borderColor;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer borderThickness;
    @XmlAttribute
    protected Integer borderAlpha;
    @XmlAttribute
    protected String bgColor;
    @XmlAttribute
    protected Integer bgAlpha;
    @XmlAttribute
    protected Integer bgRatio;
    @XmlAttribute
    protected Integer bgAngle;
    @XmlAttribute
    protected String bgSWF;
    @XmlAttribute
    protected Integer bgSWFAlpha;
    @XmlAttribute
    protected String canvasBgColor;
    // Unlike the other alpha fields this one is a String, so it is written exactly as given, with
    // no number check.
    @XmlAttribute
    protected String canvasBgAlpha;
    @XmlAttribute
    protected Integer canvasBgRatio;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer canvasBgAngle;
    @XmlAttribute
    protected String canvasBorderColor;
    @XmlAttribute
    protected Integer canvasBorderThickness;
    @XmlAttribute
    protected Integer canvasBorderAlpha;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showVLineLabelBorder;
    @XmlAttribute
    protected String logoURL;
    @XmlAttribute
    protected String logoPosition;
    @XmlAttribute
    protected Integer logoAlpha;
    @XmlAttribute
    protected Integer logoScale;
    @XmlAttribute
    protected String logoLink;
    @XmlAttribute
    protected String lineColor;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer lineThickness;
    @XmlAttribute
    protected Integer lineAlpha;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean lineDashed;
    @XmlAttribute
    protected Float lineDashLen;
    @XmlAttribute
    protected Float lineDashGap;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean drawAnchors;
    @XmlAttribute
    protected Integer anchorSides;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer anchorRadius;
    @XmlAttribute
    protected String anchorBorderColor;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer anchorBorderThickness;
    @XmlAttribute
    protected String anchorBgColor;
    @XmlAttribute
    protected Integer anchorAlpha;
    @XmlAttribute
    protected Integer anchorBgAlpha;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer numVDivLines;
    @XmlAttribute
    protected String vDivLineColor;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer vDivLineThickness;
    @XmlAttribute
    protected Integer vDivLineAlpha;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean vDivLineIsDashed;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer vDivLineDashLen;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer vDivLineDashGap;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showAlternateVGridColor;
    @XmlAttribute
    protected String alternateVGridColor;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer alternateVGridAlpha;
    // positiveInteger rules out 0 only in the generated schema. At runtime 0 is stored and written
    // unchanged.
    @XmlAttribute
    @XmlSchemaType(name = "positiveInteger")
    protected Integer numDivLines;
    @XmlAttribute
    protected String divLineColor;
    @XmlAttribute
    protected Integer divLineThickness;
    @XmlAttribute
    protected Integer divLineAlpha;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean divLineIsDashed;
    @XmlAttribute
    protected Integer divLineDashLen;
    @XmlAttribute
    protected Integer divLineDashGap;
    @XmlAttribute
    protected String zeroPlaneColor;
    @XmlAttribute
    protected Integer zeroPlaneThickness;
    @XmlAttribute
    protected Integer zeroPlaneAlpha;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showAlternateHGridColor;
    @XmlAttribute
    protected String alternateHGridColor;
    @XmlAttribute
    protected Integer alternateHGridAlpha;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showZeroPlane;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showLegend;
    @XmlAttribute
    protected String legendPosition;
    @XmlAttribute
    protected String legendCaption;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean legendMarkerCircle;
    @XmlAttribute
    protected String legendBgColor;
    @XmlAttribute
    protected Integer legendBgAlpha;
    @XmlAttribute
    protected String legendBorderColor;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer legendBorderThickness;
    @XmlAttribute
    protected Integer legendBorderAlpha;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean legendShadow;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean legendAllowDrag;
    @XmlAttribute
    protected String legendScrollBgColor;
    @XmlAttribute
    protected String legendScrollBarColor;
    @XmlAttribute
    protected String legendScrollBtnColor;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean reverseLegend;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean interactiveLegend;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean formatNumber;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean formatNumberScale;
    @XmlAttribute
    protected String defaultNumberScale;
    @XmlAttribute
    protected String numberScaleUnit;
    @XmlAttribute
    protected String numberScaleValue;
    @XmlAttribute
    protected String numberPrefix;
    @XmlAttribute
    protected String numberSuffix;
    @XmlAttribute
    protected String decimalSeparator;
    @XmlAttribute
    protected String thousandSeparator;
    @XmlAttribute
    protected String inDecimalSeparator;
    @XmlAttribute
    protected String inThousandSeparator;
    // Marked positiveInteger in the schema, so a schema-validating reader would reject
    // decimals="0", although this setter takes it.
    @XmlAttribute
    @XmlSchemaType(name = "positiveInteger")
    protected Integer decimals;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean forceDecimals;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean forceYAxisValueDecimals;
    @XmlAttribute
    protected Integer yAxisValueDecimals;
    @XmlAttribute
    protected String baseFont;
    @XmlAttribute
    protected Integer baseFontSize;
    @XmlAttribute
    protected String baseFontColor;
    @XmlAttribute
    protected String outCnvBaseFont;
    @XmlAttribute
    protected Integer outCnvBaseFontSize;
    @XmlAttribute
    protected String outCnvBaseFontColor;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showToolTip;
    @XmlAttribute
    protected String toolTipBgColor;
    @XmlAttribute
    protected String toolTipBorderColor;
    @XmlAttribute
    protected String toolTipSepChar;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showToolTipShadow;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean seriesNameInToolTip;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer captionPadding;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer xAxisNamePadding;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer yAxisNamePadding;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer yAxisValuesPadding;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer labelPadding;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer valuePadding;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer chartLeftMargin;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer chartRightMargin;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer chartTopMargin;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer chartBottomMargin;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer canvasPadding;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer legendPadding;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer canvasLeftMargin;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer canvasRightMargin;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer canvasTopMargin;
    @XmlAttribute
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer canvasBottomMargin;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean exportEnabled;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean exportShowMenuItem;
    @XmlAttribute
    protected String exportFormats;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean exportAtClient;
    @XmlAttribute
    protected String exportHandler;
    @XmlAttribute
    protected String exportAction;
    @XmlAttribute
    protected String exportTargetWindow;
    @XmlAttribute
    protected String exportCallback;
    @XmlAttribute
    protected String exportFileName;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showExportDialog;
    @XmlAttribute
    protected String exportDialogMessage;
    @XmlAttribute
    protected String exportDialogColor;
    @XmlAttribute
    protected String exportDialogBorderColor;
    @XmlAttribute
    protected String exportDialogFontColor;
    @XmlAttribute
    protected String exportDialogPBColor;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean showExportDataMenuItem;
    @XmlAttribute
    protected String exportDataSeparator;
    @XmlAttribute
    protected String exportDataQualifier;
    @XmlAttribute
    @XmlJavaTypeAdapter(BooleanIntAdapter.class)
    protected Boolean exportDataFormattedVal;

    /**
     * Gets the value of the categories property.
     *
     * @return
     *     possible object is
     *     {@link MultiSeriesLineChart.Categories }
     *
     */
    public MultiSeriesLineChart.Categories getCategories() {
        // Returns the live object, not a copy. Changes to it show up in the next marshal.
        return categories;
    }

    /**
     * Sets the value of the categories property.
     *
     * @param value
     *     allowed object is
     *     {@link MultiSeriesLineChart.Categories }
     *
     */
    public void setCategories(MultiSeriesLineChart.Categories value) {
        this.categories = value;
    }

    /**
     * Gets the value of the dataset property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dataset property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDataset().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link MultiSeriesLineChart.Dataset }
     */
    public List<MultiSeriesLineChart.Dataset> getDataset() {
        // Lazy creation means this getter never returns null. A caller can always add to the
        // result directly.
        if (dataset == null) {
            // Creating the list here is the only way the field gets a value outside unmarshalling,
            // because there is no setter.
            dataset = new ArrayList<MultiSeriesLineChart.Dataset>();
        }
        return this.dataset;
    }

    /**
     * Gets the value of the trendLines property.
     *
     * @return
     *     possible object is
     *     {@link MultiSeriesLineChart.TrendLines }
     *
     */
    public MultiSeriesLineChart.TrendLines getTrendLines() {
        return trendLines;
    }

    /**
     * Sets the value of the trendLines property.
     *
     * @param value
     *     allowed object is
     *     {@link MultiSeriesLineChart.TrendLines }
     *
     */
    public void setTrendLines(MultiSeriesLineChart.TrendLines value) {
        this.trendLines = value;
    }

    /**
     * Gets the value of the styles property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the styles property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStyles().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link MultiSeriesLineChart.Styles }
     */
    public List<MultiSeriesLineChart.Styles> getStyles() {
        // Same lazy pattern as getDataset(): never null, and the live list.
        if (styles == null) {
            styles = new ArrayList<MultiSeriesLineChart.Styles>();
        }
        return this.styles;
    }

    /**
     * Gets the value of the bgImage property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBgImage() {
        return bgImage;
    }

    /**
     * Sets the value of the bgImage property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBgImage(String value) {
        this.bgImage = value;
    }

    /**
     * Gets the value of the bgImageAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getBgImageAlpha() {
        return bgImageAlpha;
    }

    /**
     * Sets the value of the bgImageAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setBgImageAlpha(Integer value) {
        this.bgImageAlpha = value;
    }

    /**
     * Gets the value of the bgImageDisplayMode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBgImageDisplayMode() {
        return bgImageDisplayMode;
    }

    /**
     * Sets the value of the bgImageDisplayMode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBgImageDisplayMode(String value) {
        this.bgImageDisplayMode = value;
    }

    /**
     * Gets the value of the bgImageHAlign property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBgImageHAlign() {
        return bgImageHAlign;
    }

    /**
     * Sets the value of the bgImageHAlign property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBgImageHAlign(String value) {
        this.bgImageHAlign = value;
    }

    /**
     * Gets the value of the bgImageScale property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getBgImageScale() {
        return bgImageScale;
    }

    /**
     * Sets the value of the bgImageScale property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setBgImageScale(Integer value) {
        this.bgImageScale = value;
    }

    /**
     * Gets the value of the centerYAxisName property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isCenterYAxisName() {
        // Returns the wrapper, which may be null when unset. Unboxing it straight into a boolean
        // throws NullPointerException.
        return centerYAxisName;
    }

    /**
     * Sets the value of the centerYAxisName property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCenterYAxisName(Boolean value) {
        this.centerYAxisName = value;
    }

    /**
     * Gets the value of the animation property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isAnimation() {
        return animation;
    }

    /**
     * Sets the value of the animation property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setAnimation(Boolean value) {
        this.animation = value;
    }

    /**
     * Gets the value of the palette property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getPalette() {
        return palette;
    }

    /**
     * Sets the value of the palette property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setPalette(Integer value) {
        this.palette = value;
    }

    /**
     * Gets the value of the paletteColors property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPaletteColors() {
        return paletteColors;
    }

    /**
     * Sets the value of the paletteColors property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPaletteColors(String value) {
        this.paletteColors = value;
    }

    /**
     * Gets the value of the showAboutMenuItem property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowAboutMenuItem() {
        return showAboutMenuItem;
    }

    /**
     * Sets the value of the showAboutMenuItem property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowAboutMenuItem(Boolean value) {
        this.showAboutMenuItem = value;
    }

    /**
     * Gets the value of the aboutMenuItemLabel property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAboutMenuItemLabel() {
        return aboutMenuItemLabel;
    }

    /**
     * Sets the value of the aboutMenuItemLabel property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAboutMenuItemLabel(String value) {
        this.aboutMenuItemLabel = value;
    }

    /**
     * Gets the value of the aboutMenuItemLink property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAboutMenuItemLink() {
        return aboutMenuItemLink;
    }

    /**
     * Sets the value of the aboutMenuItemLink property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAboutMenuItemLink(String value) {
        this.aboutMenuItemLink = value;
    }

    /**
     * Gets the value of the connectNullData property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isConnectNullData() {
        return connectNullData;
    }

    /**
     * Sets the value of the connectNullData property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setConnectNullData(Boolean value) {
        this.connectNullData = value;
    }

    /**
     * Gets the value of the showLabels property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowLabels() {
        return showLabels;
    }

    /**
     * Sets the value of the showLabels property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowLabels(Boolean value) {
        this.showLabels = value;
    }

    /**
     * Gets the value of the labelDisplay property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLabelDisplay() {
        return labelDisplay;
    }

    /**
     * Sets the value of the labelDisplay property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLabelDisplay(String value) {
        this.labelDisplay = value;
    }

    /**
     * Gets the value of the rotateLabels property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isRotateLabels() {
        return rotateLabels;
    }

    /**
     * Sets the value of the rotateLabels property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRotateLabels(Boolean value) {
        this.rotateLabels = value;
    }

    /**
     * Gets the value of the slantLabels property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isSlantLabels() {
        return slantLabels;
    }

    /**
     * Sets the value of the slantLabels property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setSlantLabels(Boolean value) {
        this.slantLabels = value;
    }

    /**
     * Gets the value of the labelStep property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getLabelStep() {
        return labelStep;
    }

    /**
     * Sets the value of the labelStep property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLabelStep(Integer value) {
        this.labelStep = value;
    }

    /**
     * Gets the value of the staggerLines property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getStaggerLines() {
        return staggerLines;
    }

    /**
     * Sets the value of the staggerLines property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setStaggerLines(Integer value) {
        this.staggerLines = value;
    }

    /**
     * Gets the value of the showValues property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowValues() {
        return showValues;
    }

    /**
     * Sets the value of the showValues property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowValues(Boolean value) {
        this.showValues = value;
    }

    /**
     * Gets the value of the rotateValues property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isRotateValues() {
        return rotateValues;
    }

    /**
     * Sets the value of the rotateValues property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRotateValues(Boolean value) {
        this.rotateValues = value;
    }

    /**
     * Gets the value of the placeValuesInside property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isPlaceValuesInside() {
        return placeValuesInside;
    }

    /**
     * Sets the value of the placeValuesInside property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setPlaceValuesInside(Boolean value) {
        this.placeValuesInside = value;
    }

    /**
     * Gets the value of the showYAxisValues property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowYAxisValues() {
        return showYAxisValues;
    }

    /**
     * Sets the value of the showYAxisValues property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowYAxisValues(Boolean value) {
        this.showYAxisValues = value;
    }

    /**
     * Gets the value of the showLimits property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowLimits() {
        return showLimits;
    }

    /**
     * Sets the value of the showLimits property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowLimits(Boolean value) {
        this.showLimits = value;
    }

    /**
     * Gets the value of the showDivLineValues property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowDivLineValues() {
        return showDivLineValues;
    }

    /**
     * Sets the value of the showDivLineValues property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowDivLineValues(Boolean value) {
        this.showDivLineValues = value;
    }

    /**
     * Gets the value of the yAxisValuesStep property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getYAxisValuesStep() {
        // With field access JAXB reads the field yAxisValuesStep, so the getter's capitalisation
        // does not affect the attribute name.
        return yAxisValuesStep;
    }

    /**
     * Sets the value of the yAxisValuesStep property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setYAxisValuesStep(Integer value) {
        this.yAxisValuesStep = value;
    }

    /**
     * Gets the value of the showShadow property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowShadow() {
        return showShadow;
    }

    /**
     * Sets the value of the showShadow property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowShadow(Boolean value) {
        this.showShadow = value;
    }

    /**
     * Gets the value of the adjustDiv property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isAdjustDiv() {
        return adjustDiv;
    }

    /**
     * Sets the value of the adjustDiv property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setAdjustDiv(Boolean value) {
        this.adjustDiv = value;
    }

    /**
     * Gets the value of the rotateYAxisName property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isRotateYAxisName() {
        return rotateYAxisName;
    }

    /**
     * Sets the value of the rotateYAxisName property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRotateYAxisName(Boolean value) {
        this.rotateYAxisName = value;
    }

    /**
     * Gets the value of the yAxisNameWidth property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getYAxisNameWidth() {
        return yAxisNameWidth;
    }

    /**
     * Sets the value of the yAxisNameWidth property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setYAxisNameWidth(Integer value) {
        this.yAxisNameWidth = value;
    }

    /**
     * Gets the value of the clickURL property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getClickURL() {
        return clickURL;
    }

    /**
     * Sets the value of the clickURL property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setClickURL(String value) {
        this.clickURL = value;
    }

    /**
     * Gets the value of the defaultAnimation property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isDefaultAnimation() {
        return defaultAnimation;
    }

    /**
     * Sets the value of the defaultAnimation property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setDefaultAnimation(Boolean value) {
        this.defaultAnimation = value;
    }

    /**
     * Gets the value of the yAxisMinValue property.
     *
     * @return
     *     possible object is
     *     {@link Float }
     *
     */
    public Float getYAxisMinValue() {
        // May be null when unset. Unboxing it to float throws NullPointerException.
        return yAxisMinValue;
    }

    /**
     * Sets the value of the yAxisMinValue property.
     *
     * @param value
     *     allowed object is
     *     {@link Float }
     *
     */
    public void setYAxisMinValue(Float value) {
        this.yAxisMinValue = value;
    }

    /**
     * Gets the value of the yAxisMaxValue property.
     *
     * @return
     *     possible object is
     *     {@link Float }
     *
     */
    public Float getYAxisMaxValue() {
        return yAxisMaxValue;
    }

    /**
     * Sets the value of the yAxisMaxValue property.
     *
     * @param value
     *     allowed object is
     *     {@link Float }
     *
     */
    public void setYAxisMaxValue(Float value) {
        this.yAxisMaxValue = value;
    }

    /**
     * Gets the value of the setAdaptiveYMin property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isSetAdaptiveYMin() {
        // The field is named setAdaptiveYMin, so its accessors read setSetAdaptiveYMin and
        // isSetAdaptiveYMin. The attribute written is "setAdaptiveYMin".
        return setAdaptiveYMin;
    }

    /**
     * Sets the value of the setAdaptiveYMin property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setSetAdaptiveYMin(Boolean value) {
        this.setAdaptiveYMin = value;
    }

    /**
     * Gets the value of the caption property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCaption() {
        return caption;
    }

    /**
     * Sets the value of the caption property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCaption(String value) {
        this.caption = value;
    }

    /**
     * Gets the value of the subCaption property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubCaption() {
        return subCaption;
    }

    /**
     * Sets the value of the subCaption property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubCaption(String value) {
        this.subCaption = value;
    }

    /**
     * Gets the value of the xAxisName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getXAxisName() {
        // The attribute name comes from the field, xAxisName, not from this getter's name.
        return xAxisName;
    }

    /**
     * Sets the value of the xAxisName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setXAxisName(String value) {
        this.xAxisName = value;
    }

    /**
     * Gets the value of the yAxisName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getYAxisName() {
        return yAxisName;
    }

    /**
     * Sets the value of the yAxisName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setYAxisName(String value) {
        this.yAxisName = value;
    }

    /**
     * Gets the value of the showBorder property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowBorder() {
        return showBorder;
    }

    /**
     * Sets the value of the showBorder property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowBorder(Boolean value) {
        this.showBorder = value;
    }

    /**
     * Gets the value of the borderColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBorderColor() {
        return borderColor;
    }

    /**
     * Sets the value of the borderColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBorderColor(String value) {
        this.borderColor = value;
    }

    /**
     * Gets the value of the borderThickness property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getBorderThickness() {
        return borderThickness;
    }

    /**
     * Sets the value of the borderThickness property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setBorderThickness(Integer value) {
        this.borderThickness = value;
    }

    /**
     * Gets the value of the borderAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getBorderAlpha() {
        return borderAlpha;
    }

    /**
     * Sets the value of the borderAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setBorderAlpha(Integer value) {
        this.borderAlpha = value;
    }

    /**
     * Gets the value of the bgColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBgColor() {
        return bgColor;
    }

    /**
     * Sets the value of the bgColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBgColor(String value) {
        this.bgColor = value;
    }

    /**
     * Gets the value of the bgAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getBgAlpha() {
        return bgAlpha;
    }

    /**
     * Sets the value of the bgAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setBgAlpha(Integer value) {
        this.bgAlpha = value;
    }

    /**
     * Gets the value of the bgRatio property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getBgRatio() {
        return bgRatio;
    }

    /**
     * Sets the value of the bgRatio property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setBgRatio(Integer value) {
        this.bgRatio = value;
    }

    /**
     * Gets the value of the bgAngle property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getBgAngle() {
        return bgAngle;
    }

    /**
     * Sets the value of the bgAngle property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setBgAngle(Integer value) {
        this.bgAngle = value;
    }

    /**
     * Gets the value of the bgSWF property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBgSWF() {
        return bgSWF;
    }

    /**
     * Sets the value of the bgSWF property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBgSWF(String value) {
        this.bgSWF = value;
    }

    /**
     * Gets the value of the bgSWFAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getBgSWFAlpha() {
        return bgSWFAlpha;
    }

    /**
     * Sets the value of the bgSWFAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setBgSWFAlpha(Integer value) {
        this.bgSWFAlpha = value;
    }

    /**
     * Gets the value of the canvasBgColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCanvasBgColor() {
        return canvasBgColor;
    }

    /**
     * Sets the value of the canvasBgColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCanvasBgColor(String value) {
        this.canvasBgColor = value;
    }

    /**
     * Gets the value of the canvasBgAlpha property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCanvasBgAlpha() {
        return canvasBgAlpha;
    }

    /**
     * Sets the value of the canvasBgAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCanvasBgAlpha(String value) {
        this.canvasBgAlpha = value;
    }

    /**
     * Gets the value of the canvasBgRatio property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getCanvasBgRatio() {
        return canvasBgRatio;
    }

    /**
     * Sets the value of the canvasBgRatio property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCanvasBgRatio(Integer value) {
        this.canvasBgRatio = value;
    }

    /**
     * Gets the value of the canvasBgAngle property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getCanvasBgAngle() {
        return canvasBgAngle;
    }

    /**
     * Sets the value of the canvasBgAngle property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCanvasBgAngle(Integer value) {
        this.canvasBgAngle = value;
    }

    /**
     * Gets the value of the canvasBorderColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCanvasBorderColor() {
        return canvasBorderColor;
    }

    /**
     * Sets the value of the canvasBorderColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCanvasBorderColor(String value) {
        this.canvasBorderColor = value;
    }

    /**
     * Gets the value of the canvasBorderThickness property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getCanvasBorderThickness() {
        return canvasBorderThickness;
    }

    /**
     * Sets the value of the canvasBorderThickness property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCanvasBorderThickness(Integer value) {
        this.canvasBorderThickness = value;
    }

    /**
     * Gets the value of the canvasBorderAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getCanvasBorderAlpha() {
        return canvasBorderAlpha;
    }

    /**
     * Sets the value of the canvasBorderAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCanvasBorderAlpha(Integer value) {
        this.canvasBorderAlpha = value;
    }

    /**
     * Gets the value of the showVLineLabelBorder property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowVLineLabelBorder() {
        return showVLineLabelBorder;
    }

    /**
     * Sets the value of the showVLineLabelBorder property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowVLineLabelBorder(Boolean value) {
        this.showVLineLabelBorder = value;
    }

    /**
     * Gets the value of the logoURL property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLogoURL() {
        return logoURL;
    }

    /**
     * Sets the value of the logoURL property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLogoURL(String value) {
        this.logoURL = value;
    }

    /**
     * Gets the value of the logoPosition property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLogoPosition() {
        return logoPosition;
    }

    /**
     * Sets the value of the logoPosition property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLogoPosition(String value) {
        this.logoPosition = value;
    }

    /**
     * Gets the value of the logoAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getLogoAlpha() {
        return logoAlpha;
    }

    /**
     * Sets the value of the logoAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLogoAlpha(Integer value) {
        this.logoAlpha = value;
    }

    /**
     * Gets the value of the logoScale property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getLogoScale() {
        return logoScale;
    }

    /**
     * Sets the value of the logoScale property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLogoScale(Integer value) {
        this.logoScale = value;
    }

    /**
     * Gets the value of the logoLink property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLogoLink() {
        return logoLink;
    }

    /**
     * Sets the value of the logoLink property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLogoLink(String value) {
        this.logoLink = value;
    }

    /**
     * Gets the value of the lineColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLineColor() {
        return lineColor;
    }

    /**
     * Sets the value of the lineColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLineColor(String value) {
        this.lineColor = value;
    }

    /**
     * Gets the value of the lineThickness property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getLineThickness() {
        return lineThickness;
    }

    /**
     * Sets the value of the lineThickness property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLineThickness(Integer value) {
        this.lineThickness = value;
    }

    /**
     * Gets the value of the lineAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getLineAlpha() {
        return lineAlpha;
    }

    /**
     * Sets the value of the lineAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLineAlpha(Integer value) {
        this.lineAlpha = value;
    }

    /**
     * Gets the value of the lineDashed property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isLineDashed() {
        return lineDashed;
    }

    /**
     * Sets the value of the lineDashed property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setLineDashed(Boolean value) {
        this.lineDashed = value;
    }

    /**
     * Gets the value of the lineDashLen property.
     *
     * @return
     *     possible object is
     *     {@link Float }
     *
     */
    public Float getLineDashLen() {
        return lineDashLen;
    }

    /**
     * Sets the value of the lineDashLen property.
     *
     * @param value
     *     allowed object is
     *     {@link Float }
     *
     */
    public void setLineDashLen(Float value) {
        this.lineDashLen = value;
    }

    /**
     * Gets the value of the lineDashGap property.
     *
     * @return
     *     possible object is
     *     {@link Float }
     *
     */
    public Float getLineDashGap() {
        return lineDashGap;
    }

    /**
     * Sets the value of the lineDashGap property.
     *
     * @param value
     *     allowed object is
     *     {@link Float }
     *
     */
    public void setLineDashGap(Float value) {
        this.lineDashGap = value;
    }

    /**
     * Gets the value of the drawAnchors property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isDrawAnchors() {
        return drawAnchors;
    }

    /**
     * Sets the value of the drawAnchors property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setDrawAnchors(Boolean value) {
        this.drawAnchors = value;
    }

    /**
     * Gets the value of the anchorSides property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getAnchorSides() {
        return anchorSides;
    }

    /**
     * Sets the value of the anchorSides property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setAnchorSides(Integer value) {
        this.anchorSides = value;
    }

    /**
     * Gets the value of the anchorRadius property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getAnchorRadius() {
        return anchorRadius;
    }

    /**
     * Sets the value of the anchorRadius property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setAnchorRadius(Integer value) {
        this.anchorRadius = value;
    }

    /**
     * Gets the value of the anchorBorderColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAnchorBorderColor() {
        return anchorBorderColor;
    }

    /**
     * Sets the value of the anchorBorderColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAnchorBorderColor(String value) {
        this.anchorBorderColor = value;
    }

    /**
     * Gets the value of the anchorBorderThickness property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getAnchorBorderThickness() {
        return anchorBorderThickness;
    }

    /**
     * Sets the value of the anchorBorderThickness property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setAnchorBorderThickness(Integer value) {
        this.anchorBorderThickness = value;
    }

    /**
     * Gets the value of the anchorBgColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAnchorBgColor() {
        return anchorBgColor;
    }

    /**
     * Sets the value of the anchorBgColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAnchorBgColor(String value) {
        this.anchorBgColor = value;
    }

    /**
     * Gets the value of the anchorAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getAnchorAlpha() {
        return anchorAlpha;
    }

    /**
     * Sets the value of the anchorAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setAnchorAlpha(Integer value) {
        this.anchorAlpha = value;
    }

    /**
     * Gets the value of the anchorBgAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getAnchorBgAlpha() {
        return anchorBgAlpha;
    }

    /**
     * Sets the value of the anchorBgAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setAnchorBgAlpha(Integer value) {
        this.anchorBgAlpha = value;
    }

    /**
     * Gets the value of the numVDivLines property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getNumVDivLines() {
        return numVDivLines;
    }

    /**
     * Sets the value of the numVDivLines property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setNumVDivLines(Integer value) {
        this.numVDivLines = value;
    }

    /**
     * Gets the value of the vDivLineColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVDivLineColor() {
        return vDivLineColor;
    }

    /**
     * Sets the value of the vDivLineColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVDivLineColor(String value) {
        this.vDivLineColor = value;
    }

    /**
     * Gets the value of the vDivLineThickness property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getVDivLineThickness() {
        return vDivLineThickness;
    }

    /**
     * Sets the value of the vDivLineThickness property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setVDivLineThickness(Integer value) {
        this.vDivLineThickness = value;
    }

    /**
     * Gets the value of the vDivLineAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getVDivLineAlpha() {
        return vDivLineAlpha;
    }

    /**
     * Sets the value of the vDivLineAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setVDivLineAlpha(Integer value) {
        this.vDivLineAlpha = value;
    }

    /**
     * Gets the value of the vDivLineIsDashed property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isVDivLineIsDashed() {
        return vDivLineIsDashed;
    }

    /**
     * Sets the value of the vDivLineIsDashed property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setVDivLineIsDashed(Boolean value) {
        this.vDivLineIsDashed = value;
    }

    /**
     * Gets the value of the vDivLineDashLen property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getVDivLineDashLen() {
        return vDivLineDashLen;
    }

    /**
     * Sets the value of the vDivLineDashLen property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setVDivLineDashLen(Integer value) {
        this.vDivLineDashLen = value;
    }

    /**
     * Gets the value of the vDivLineDashGap property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getVDivLineDashGap() {
        return vDivLineDashGap;
    }

    /**
     * Sets the value of the vDivLineDashGap property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setVDivLineDashGap(Integer value) {
        this.vDivLineDashGap = value;
    }

    /**
     * Gets the value of the showAlternateVGridColor property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowAlternateVGridColor() {
        return showAlternateVGridColor;
    }

    /**
     * Sets the value of the showAlternateVGridColor property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowAlternateVGridColor(Boolean value) {
        this.showAlternateVGridColor = value;
    }

    /**
     * Gets the value of the alternateVGridColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAlternateVGridColor() {
        return alternateVGridColor;
    }

    /**
     * Sets the value of the alternateVGridColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAlternateVGridColor(String value) {
        this.alternateVGridColor = value;
    }

    /**
     * Gets the value of the alternateVGridAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getAlternateVGridAlpha() {
        return alternateVGridAlpha;
    }

    /**
     * Sets the value of the alternateVGridAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setAlternateVGridAlpha(Integer value) {
        this.alternateVGridAlpha = value;
    }

    /**
     * Gets the value of the numDivLines property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getNumDivLines() {
        return numDivLines;
    }

    /**
     * Sets the value of the numDivLines property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setNumDivLines(Integer value) {
        this.numDivLines = value;
    }

    /**
     * Gets the value of the divLineColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDivLineColor() {
        return divLineColor;
    }

    /**
     * Sets the value of the divLineColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDivLineColor(String value) {
        this.divLineColor = value;
    }

    /**
     * Gets the value of the divLineThickness property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getDivLineThickness() {
        return divLineThickness;
    }

    /**
     * Sets the value of the divLineThickness property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDivLineThickness(Integer value) {
        this.divLineThickness = value;
    }

    /**
     * Gets the value of the divLineAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getDivLineAlpha() {
        return divLineAlpha;
    }

    /**
     * Sets the value of the divLineAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDivLineAlpha(Integer value) {
        this.divLineAlpha = value;
    }

    /**
     * Gets the value of the divLineIsDashed property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isDivLineIsDashed() {
        return divLineIsDashed;
    }

    /**
     * Sets the value of the divLineIsDashed property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setDivLineIsDashed(Boolean value) {
        this.divLineIsDashed = value;
    }

    /**
     * Gets the value of the divLineDashLen property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getDivLineDashLen() {
        return divLineDashLen;
    }

    /**
     * Sets the value of the divLineDashLen property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDivLineDashLen(Integer value) {
        this.divLineDashLen = value;
    }

    /**
     * Gets the value of the divLineDashGap property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getDivLineDashGap() {
        return divLineDashGap;
    }

    /**
     * Sets the value of the divLineDashGap property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDivLineDashGap(Integer value) {
        this.divLineDashGap = value;
    }

    /**
     * Gets the value of the zeroPlaneColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getZeroPlaneColor() {
        return zeroPlaneColor;
    }

    /**
     * Sets the value of the zeroPlaneColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setZeroPlaneColor(String value) {
        this.zeroPlaneColor = value;
    }

    /**
     * Gets the value of the zeroPlaneThickness property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getZeroPlaneThickness() {
        return zeroPlaneThickness;
    }

    /**
     * Sets the value of the zeroPlaneThickness property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setZeroPlaneThickness(Integer value) {
        this.zeroPlaneThickness = value;
    }

    /**
     * Gets the value of the zeroPlaneAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getZeroPlaneAlpha() {
        return zeroPlaneAlpha;
    }

    /**
     * Sets the value of the zeroPlaneAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setZeroPlaneAlpha(Integer value) {
        this.zeroPlaneAlpha = value;
    }

    /**
     * Gets the value of the showAlternateHGridColor property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowAlternateHGridColor() {
        return showAlternateHGridColor;
    }

    /**
     * Sets the value of the showAlternateHGridColor property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowAlternateHGridColor(Boolean value) {
        this.showAlternateHGridColor = value;
    }

    /**
     * Gets the value of the alternateHGridColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAlternateHGridColor() {
        return alternateHGridColor;
    }

    /**
     * Sets the value of the alternateHGridColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAlternateHGridColor(String value) {
        this.alternateHGridColor = value;
    }

    /**
     * Gets the value of the alternateHGridAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getAlternateHGridAlpha() {
        return alternateHGridAlpha;
    }

    /**
     * Sets the value of the alternateHGridAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setAlternateHGridAlpha(Integer value) {
        this.alternateHGridAlpha = value;
    }

    /**
     * Gets the value of the showZeroPlane property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowZeroPlane() {
        return showZeroPlane;
    }

    /**
     * Sets the value of the showZeroPlane property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowZeroPlane(Boolean value) {
        this.showZeroPlane = value;
    }

    /**
     * Gets the value of the showLegend property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowLegend() {
        return showLegend;
    }

    /**
     * Sets the value of the showLegend property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowLegend(Boolean value) {
        this.showLegend = value;
    }

    /**
     * Gets the value of the legendPosition property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLegendPosition() {
        return legendPosition;
    }

    /**
     * Sets the value of the legendPosition property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLegendPosition(String value) {
        this.legendPosition = value;
    }

    /**
     * Gets the value of the legendCaption property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLegendCaption() {
        return legendCaption;
    }

    /**
     * Sets the value of the legendCaption property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLegendCaption(String value) {
        this.legendCaption = value;
    }

    /**
     * Gets the value of the legendMarkerCircle property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isLegendMarkerCircle() {
        return legendMarkerCircle;
    }

    /**
     * Sets the value of the legendMarkerCircle property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setLegendMarkerCircle(Boolean value) {
        this.legendMarkerCircle = value;
    }

    /**
     * Gets the value of the legendBgColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLegendBgColor() {
        return legendBgColor;
    }

    /**
     * Sets the value of the legendBgColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLegendBgColor(String value) {
        this.legendBgColor = value;
    }

    /**
     * Gets the value of the legendBgAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getLegendBgAlpha() {
        return legendBgAlpha;
    }

    /**
     * Sets the value of the legendBgAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLegendBgAlpha(Integer value) {
        this.legendBgAlpha = value;
    }

    /**
     * Gets the value of the legendBorderColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLegendBorderColor() {
        return legendBorderColor;
    }

    /**
     * Sets the value of the legendBorderColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLegendBorderColor(String value) {
        this.legendBorderColor = value;
    }

    /**
     * Gets the value of the legendBorderThickness property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getLegendBorderThickness() {
        return legendBorderThickness;
    }

    /**
     * Sets the value of the legendBorderThickness property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLegendBorderThickness(Integer value) {
        this.legendBorderThickness = value;
    }

    /**
     * Gets the value of the legendBorderAlpha property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getLegendBorderAlpha() {
        return legendBorderAlpha;
    }

    /**
     * Sets the value of the legendBorderAlpha property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLegendBorderAlpha(Integer value) {
        this.legendBorderAlpha = value;
    }

    /**
     * Gets the value of the legendShadow property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isLegendShadow() {
        return legendShadow;
    }

    /**
     * Sets the value of the legendShadow property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setLegendShadow(Boolean value) {
        this.legendShadow = value;
    }

    /**
     * Gets the value of the legendAllowDrag property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isLegendAllowDrag() {
        return legendAllowDrag;
    }

    /**
     * Sets the value of the legendAllowDrag property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setLegendAllowDrag(Boolean value) {
        this.legendAllowDrag = value;
    }

    /**
     * Gets the value of the legendScrollBgColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLegendScrollBgColor() {
        return legendScrollBgColor;
    }

    /**
     * Sets the value of the legendScrollBgColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLegendScrollBgColor(String value) {
        this.legendScrollBgColor = value;
    }

    /**
     * Gets the value of the legendScrollBarColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLegendScrollBarColor() {
        return legendScrollBarColor;
    }

    /**
     * Sets the value of the legendScrollBarColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLegendScrollBarColor(String value) {
        this.legendScrollBarColor = value;
    }

    /**
     * Gets the value of the legendScrollBtnColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLegendScrollBtnColor() {
        return legendScrollBtnColor;
    }

    /**
     * Sets the value of the legendScrollBtnColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLegendScrollBtnColor(String value) {
        this.legendScrollBtnColor = value;
    }

    /**
     * Gets the value of the reverseLegend property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isReverseLegend() {
        return reverseLegend;
    }

    /**
     * Sets the value of the reverseLegend property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setReverseLegend(Boolean value) {
        this.reverseLegend = value;
    }

    /**
     * Gets the value of the interactiveLegend property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isInteractiveLegend() {
        return interactiveLegend;
    }

    /**
     * Sets the value of the interactiveLegend property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setInteractiveLegend(Boolean value) {
        this.interactiveLegend = value;
    }

    /**
     * Gets the value of the formatNumber property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isFormatNumber() {
        return formatNumber;
    }

    /**
     * Sets the value of the formatNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setFormatNumber(Boolean value) {
        this.formatNumber = value;
    }

    /**
     * Gets the value of the formatNumberScale property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isFormatNumberScale() {
        return formatNumberScale;
    }

    /**
     * Sets the value of the formatNumberScale property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setFormatNumberScale(Boolean value) {
        this.formatNumberScale = value;
    }

    /**
     * Gets the value of the defaultNumberScale property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDefaultNumberScale() {
        return defaultNumberScale;
    }

    /**
     * Sets the value of the defaultNumberScale property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDefaultNumberScale(String value) {
        this.defaultNumberScale = value;
    }

    /**
     * Gets the value of the numberScaleUnit property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNumberScaleUnit() {
        return numberScaleUnit;
    }

    /**
     * Sets the value of the numberScaleUnit property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNumberScaleUnit(String value) {
        this.numberScaleUnit = value;
    }

    /**
     * Gets the value of the numberScaleValue property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNumberScaleValue() {
        return numberScaleValue;
    }

    /**
     * Sets the value of the numberScaleValue property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNumberScaleValue(String value) {
        this.numberScaleValue = value;
    }

    /**
     * Gets the value of the numberPrefix property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNumberPrefix() {
        return numberPrefix;
    }

    /**
     * Sets the value of the numberPrefix property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNumberPrefix(String value) {
        this.numberPrefix = value;
    }

    /**
     * Gets the value of the numberSuffix property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNumberSuffix() {
        return numberSuffix;
    }

    /**
     * Sets the value of the numberSuffix property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNumberSuffix(String value) {
        this.numberSuffix = value;
    }

    /**
     * Gets the value of the decimalSeparator property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDecimalSeparator() {
        return decimalSeparator;
    }

    /**
     * Sets the value of the decimalSeparator property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDecimalSeparator(String value) {
        this.decimalSeparator = value;
    }

    /**
     * Gets the value of the thousandSeparator property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getThousandSeparator() {
        return thousandSeparator;
    }

    /**
     * Sets the value of the thousandSeparator property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setThousandSeparator(String value) {
        this.thousandSeparator = value;
    }

    /**
     * Gets the value of the inDecimalSeparator property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInDecimalSeparator() {
        return inDecimalSeparator;
    }

    /**
     * Sets the value of the inDecimalSeparator property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInDecimalSeparator(String value) {
        this.inDecimalSeparator = value;
    }

    /**
     * Gets the value of the inThousandSeparator property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInThousandSeparator() {
        return inThousandSeparator;
    }

    /**
     * Sets the value of the inThousandSeparator property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInThousandSeparator(String value) {
        this.inThousandSeparator = value;
    }

    /**
     * Gets the value of the decimals property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getDecimals() {
        return decimals;
    }

    /**
     * Sets the value of the decimals property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDecimals(Integer value) {
        this.decimals = value;
    }

    /**
     * Gets the value of the forceDecimals property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isForceDecimals() {
        return forceDecimals;
    }

    /**
     * Sets the value of the forceDecimals property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setForceDecimals(Boolean value) {
        this.forceDecimals = value;
    }

    /**
     * Gets the value of the forceYAxisValueDecimals property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isForceYAxisValueDecimals() {
        return forceYAxisValueDecimals;
    }

    /**
     * Sets the value of the forceYAxisValueDecimals property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setForceYAxisValueDecimals(Boolean value) {
        this.forceYAxisValueDecimals = value;
    }

    /**
     * Gets the value of the yAxisValueDecimals property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getYAxisValueDecimals() {
        return yAxisValueDecimals;
    }

    /**
     * Sets the value of the yAxisValueDecimals property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setYAxisValueDecimals(Integer value) {
        this.yAxisValueDecimals = value;
    }

    /**
     * Gets the value of the baseFont property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBaseFont() {
        return baseFont;
    }

    /**
     * Sets the value of the baseFont property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBaseFont(String value) {
        this.baseFont = value;
    }

    /**
     * Gets the value of the baseFontSize property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getBaseFontSize() {
        return baseFontSize;
    }

    /**
     * Sets the value of the baseFontSize property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setBaseFontSize(Integer value) {
        this.baseFontSize = value;
    }

    /**
     * Gets the value of the baseFontColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBaseFontColor() {
        return baseFontColor;
    }

    /**
     * Sets the value of the baseFontColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBaseFontColor(String value) {
        this.baseFontColor = value;
    }

    /**
     * Gets the value of the outCnvBaseFont property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOutCnvBaseFont() {
        return outCnvBaseFont;
    }

    /**
     * Sets the value of the outCnvBaseFont property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOutCnvBaseFont(String value) {
        this.outCnvBaseFont = value;
    }

    /**
     * Gets the value of the outCnvBaseFontSize property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getOutCnvBaseFontSize() {
        return outCnvBaseFontSize;
    }

    /**
     * Sets the value of the outCnvBaseFontSize property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setOutCnvBaseFontSize(Integer value) {
        this.outCnvBaseFontSize = value;
    }

    /**
     * Gets the value of the outCnvBaseFontColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOutCnvBaseFontColor() {
        return outCnvBaseFontColor;
    }

    /**
     * Sets the value of the outCnvBaseFontColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOutCnvBaseFontColor(String value) {
        this.outCnvBaseFontColor = value;
    }

    /**
     * Gets the value of the showToolTip property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowToolTip() {
        return showToolTip;
    }

    /**
     * Sets the value of the showToolTip property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowToolTip(Boolean value) {
        this.showToolTip = value;
    }

    /**
     * Gets the value of the toolTipBgColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getToolTipBgColor() {
        return toolTipBgColor;
    }

    /**
     * Sets the value of the toolTipBgColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setToolTipBgColor(String value) {
        this.toolTipBgColor = value;
    }

    /**
     * Gets the value of the toolTipBorderColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getToolTipBorderColor() {
        return toolTipBorderColor;
    }

    /**
     * Sets the value of the toolTipBorderColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setToolTipBorderColor(String value) {
        this.toolTipBorderColor = value;
    }

    /**
     * Gets the value of the toolTipSepChar property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getToolTipSepChar() {
        return toolTipSepChar;
    }

    /**
     * Sets the value of the toolTipSepChar property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setToolTipSepChar(String value) {
        this.toolTipSepChar = value;
    }

    /**
     * Gets the value of the showToolTipShadow property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowToolTipShadow() {
        return showToolTipShadow;
    }

    /**
     * Sets the value of the showToolTipShadow property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowToolTipShadow(Boolean value) {
        this.showToolTipShadow = value;
    }

    /**
     * Gets the value of the seriesNameInToolTip property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isSeriesNameInToolTip() {
        return seriesNameInToolTip;
    }

    /**
     * Sets the value of the seriesNameInToolTip property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setSeriesNameInToolTip(Boolean value) {
        this.seriesNameInToolTip = value;
    }

    /**
     * Gets the value of the captionPadding property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getCaptionPadding() {
        return captionPadding;
    }

    /**
     * Sets the value of the captionPadding property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCaptionPadding(Integer value) {
        this.captionPadding = value;
    }

    /**
     * Gets the value of the xAxisNamePadding property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getXAxisNamePadding() {
        return xAxisNamePadding;
    }

    /**
     * Sets the value of the xAxisNamePadding property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setXAxisNamePadding(Integer value) {
        this.xAxisNamePadding = value;
    }

    /**
     * Gets the value of the yAxisNamePadding property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getYAxisNamePadding() {
        return yAxisNamePadding;
    }

    /**
     * Sets the value of the yAxisNamePadding property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setYAxisNamePadding(Integer value) {
        this.yAxisNamePadding = value;
    }

    /**
     * Gets the value of the yAxisValuesPadding property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getYAxisValuesPadding() {
        return yAxisValuesPadding;
    }

    /**
     * Sets the value of the yAxisValuesPadding property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setYAxisValuesPadding(Integer value) {
        this.yAxisValuesPadding = value;
    }

    /**
     * Gets the value of the labelPadding property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getLabelPadding() {
        return labelPadding;
    }

    /**
     * Sets the value of the labelPadding property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLabelPadding(Integer value) {
        this.labelPadding = value;
    }

    /**
     * Gets the value of the valuePadding property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getValuePadding() {
        return valuePadding;
    }

    /**
     * Sets the value of the valuePadding property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setValuePadding(Integer value) {
        this.valuePadding = value;
    }

    /**
     * Gets the value of the chartLeftMargin property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getChartLeftMargin() {
        return chartLeftMargin;
    }

    /**
     * Sets the value of the chartLeftMargin property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setChartLeftMargin(Integer value) {
        this.chartLeftMargin = value;
    }

    /**
     * Gets the value of the chartRightMargin property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getChartRightMargin() {
        return chartRightMargin;
    }

    /**
     * Sets the value of the chartRightMargin property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setChartRightMargin(Integer value) {
        this.chartRightMargin = value;
    }

    /**
     * Gets the value of the chartTopMargin property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getChartTopMargin() {
        return chartTopMargin;
    }

    /**
     * Sets the value of the chartTopMargin property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setChartTopMargin(Integer value) {
        this.chartTopMargin = value;
    }

    /**
     * Gets the value of the chartBottomMargin property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getChartBottomMargin() {
        return chartBottomMargin;
    }

    /**
     * Sets the value of the chartBottomMargin property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setChartBottomMargin(Integer value) {
        this.chartBottomMargin = value;
    }

    /**
     * Gets the value of the canvasPadding property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getCanvasPadding() {
        return canvasPadding;
    }

    /**
     * Sets the value of the canvasPadding property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCanvasPadding(Integer value) {
        this.canvasPadding = value;
    }

    /**
     * Gets the value of the legendPadding property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getLegendPadding() {
        return legendPadding;
    }

    /**
     * Sets the value of the legendPadding property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLegendPadding(Integer value) {
        this.legendPadding = value;
    }

    /**
     * Gets the value of the canvasLeftMargin property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getCanvasLeftMargin() {
        return canvasLeftMargin;
    }

    /**
     * Sets the value of the canvasLeftMargin property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCanvasLeftMargin(Integer value) {
        this.canvasLeftMargin = value;
    }

    /**
     * Gets the value of the canvasRightMargin property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getCanvasRightMargin() {
        return canvasRightMargin;
    }

    /**
     * Sets the value of the canvasRightMargin property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCanvasRightMargin(Integer value) {
        this.canvasRightMargin = value;
    }

    /**
     * Gets the value of the canvasTopMargin property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getCanvasTopMargin() {
        return canvasTopMargin;
    }

    /**
     * Sets the value of the canvasTopMargin property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCanvasTopMargin(Integer value) {
        this.canvasTopMargin = value;
    }

    /**
     * Gets the value of the canvasBottomMargin property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getCanvasBottomMargin() {
        return canvasBottomMargin;
    }

    /**
     * Sets the value of the canvasBottomMargin property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCanvasBottomMargin(Integer value) {
        this.canvasBottomMargin = value;
    }

    /**
     * Gets the value of the exportEnabled property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isExportEnabled() {
        return exportEnabled;
    }

    /**
     * Sets the value of the exportEnabled property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setExportEnabled(Boolean value) {
        this.exportEnabled = value;
    }

    /**
     * Gets the value of the exportShowMenuItem property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isExportShowMenuItem() {
        return exportShowMenuItem;
    }

    /**
     * Sets the value of the exportShowMenuItem property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setExportShowMenuItem(Boolean value) {
        this.exportShowMenuItem = value;
    }

    /**
     * Gets the value of the exportFormats property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExportFormats() {
        return exportFormats;
    }

    /**
     * Sets the value of the exportFormats property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExportFormats(String value) {
        this.exportFormats = value;
    }

    /**
     * Gets the value of the exportAtClient property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isExportAtClient() {
        return exportAtClient;
    }

    /**
     * Sets the value of the exportAtClient property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setExportAtClient(Boolean value) {
        this.exportAtClient = value;
    }

    /**
     * Gets the value of the exportHandler property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExportHandler() {
        return exportHandler;
    }

    /**
     * Sets the value of the exportHandler property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExportHandler(String value) {
        this.exportHandler = value;
    }

    /**
     * Gets the value of the exportAction property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExportAction() {
        return exportAction;
    }

    /**
     * Sets the value of the exportAction property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExportAction(String value) {
        this.exportAction = value;
    }

    /**
     * Gets the value of the exportTargetWindow property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExportTargetWindow() {
        return exportTargetWindow;
    }

    /**
     * Sets the value of the exportTargetWindow property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExportTargetWindow(String value) {
        this.exportTargetWindow = value;
    }

    /**
     * Gets the value of the exportCallback property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExportCallback() {
        return exportCallback;
    }

    /**
     * Sets the value of the exportCallback property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExportCallback(String value) {
        this.exportCallback = value;
    }

    /**
     * Gets the value of the exportFileName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExportFileName() {
        return exportFileName;
    }

    /**
     * Sets the value of the exportFileName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExportFileName(String value) {
        this.exportFileName = value;
    }

    /**
     * Gets the value of the showExportDialog property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowExportDialog() {
        return showExportDialog;
    }

    /**
     * Sets the value of the showExportDialog property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowExportDialog(Boolean value) {
        this.showExportDialog = value;
    }

    /**
     * Gets the value of the exportDialogMessage property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExportDialogMessage() {
        return exportDialogMessage;
    }

    /**
     * Sets the value of the exportDialogMessage property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExportDialogMessage(String value) {
        this.exportDialogMessage = value;
    }

    /**
     * Gets the value of the exportDialogColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExportDialogColor() {
        return exportDialogColor;
    }

    /**
     * Sets the value of the exportDialogColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExportDialogColor(String value) {
        this.exportDialogColor = value;
    }

    /**
     * Gets the value of the exportDialogBorderColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExportDialogBorderColor() {
        return exportDialogBorderColor;
    }

    /**
     * Sets the value of the exportDialogBorderColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExportDialogBorderColor(String value) {
        this.exportDialogBorderColor = value;
    }

    /**
     * Gets the value of the exportDialogFontColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExportDialogFontColor() {
        return exportDialogFontColor;
    }

    /**
     * Sets the value of the exportDialogFontColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExportDialogFontColor(String value) {
        this.exportDialogFontColor = value;
    }

    /**
     * Gets the value of the exportDialogPBColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExportDialogPBColor() {
        return exportDialogPBColor;
    }

    /**
     * Sets the value of the exportDialogPBColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExportDialogPBColor(String value) {
        this.exportDialogPBColor = value;
    }

    /**
     * Gets the value of the showExportDataMenuItem property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShowExportDataMenuItem() {
        return showExportDataMenuItem;
    }

    /**
     * Sets the value of the showExportDataMenuItem property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowExportDataMenuItem(Boolean value) {
        this.showExportDataMenuItem = value;
    }

    /**
     * Gets the value of the exportDataSeparator property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExportDataSeparator() {
        return exportDataSeparator;
    }

    /**
     * Sets the value of the exportDataSeparator property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExportDataSeparator(String value) {
        this.exportDataSeparator = value;
    }

    /**
     * Gets the value of the exportDataQualifier property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExportDataQualifier() {
        return exportDataQualifier;
    }

    /**
     * Sets the value of the exportDataQualifier property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExportDataQualifier(String value) {
        this.exportDataQualifier = value;
    }

    /**
     * Gets the value of the exportDataFormattedVal property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isExportDataFormattedVal() {
        return exportDataFormattedVal;
    }

    /**
     * Sets the value of the exportDataFormattedVal property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setExportDataFormattedVal(Boolean value) {
        this.exportDataFormattedVal = value;
    }

    /**
     * <p/>
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;choice maxOccurs="unbounded">
     *         &lt;element name="category" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;attribute name="label" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="showLabel" type="bool" />
     *                 &lt;attribute name="toolText" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="vLine" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;attribute name="color" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="thickness" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
     *                 &lt;attribute name="alpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                 &lt;attribute name="dashed" type="bool" />
     *                 &lt;attribute name="dashLen" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
     *                 &lt;attribute name="dashGap" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
     *                 &lt;attribute name="label" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="showLabelBorder" type="bool" />
     *                 &lt;attribute name="linePosition" type="{http://www.w3.org/2001/XMLSchema}decimal" />
     *                 &lt;attribute name="labelPosition" type="{http://www.w3.org/2001/XMLSchema}decimal" />
     *                 &lt;attribute name="labelHAlign" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="labelVAlign" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/choice>
     *       &lt;attribute name="font" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="fontSize" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *       &lt;attribute name="fontColor" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <p/>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "categoryOrVLine"
    })
    public static class Categories {

        // @XmlElements picks the element name from each entry's runtime class: Category is written
        // as category, VLine as vLine. An entry of any other type cannot be marshalled.
        @XmlElements({
            @XmlElement(name = "category", type = MultiSeriesLineChart.Categories.Category.class),
            @XmlElement(name = "vLine", type = MultiSeriesLineChart.Categories.VLine.class)
        })
        protected List<Object> categoryOrVLine;
        // These three attributes go on the categories element itself and are left out when null.
        @XmlAttribute
        protected String font;
        @XmlAttribute
        protected Integer fontSize;
        @XmlAttribute
        protected String fontColor;

        /**
         * Gets the value of the categoryOrVLine property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the categoryOrVLine property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCategoryOrVLine().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link MultiSeriesLineChart.Categories.Category }
         * {@link MultiSeriesLineChart.Categories.VLine }
         *
         */
        public List<Object> getCategoryOrVLine() {
            // Never returns null. The list is created on first access and then shared live.
            if (categoryOrVLine == null) {
                // List<Object> has no compile-time guard. Only Category and VLine instances belong
                // here.
                categoryOrVLine = new ArrayList<Object>();
            }
            return this.categoryOrVLine;
        }

        /**
         * Gets the value of the font property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getFont() {
            return font;
        }

        /**
         * Sets the value of the font property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setFont(String value) {
            this.font = value;
        }

        /**
         * Gets the value of the fontSize property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getFontSize() {
            return fontSize;
        }

        /**
         * Sets the value of the fontSize property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setFontSize(Integer value) {
            this.fontSize = value;
        }

        /**
         * Gets the value of the fontColor property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getFontColor() {
            return fontColor;
        }

        /**
         * Sets the value of the fontColor property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setFontColor(String value) {
            this.fontColor = value;
        }


        /**
         * <p/>
         * <p/>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;attribute name="label" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="showLabel" type="bool" />
         *       &lt;attribute name="toolText" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * <p/>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Category {

            @XmlAttribute
            protected String label;
            /**
             * Uses the same BooleanIntAdapter form as the chart-level flags.
             */
            @XmlAttribute
            @XmlJavaTypeAdapter(BooleanIntAdapter.class)
            protected Boolean showLabel;
            @XmlAttribute
            protected String toolText;

            /**
             * Gets the value of the label property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getLabel() {
                return label;
            }

            /**
             * Sets the value of the label property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setLabel(String value) {
                this.label = value;
            }

            /**
             * Gets the value of the showLabel property.
             *
             * @return
             *     possible object is
             *     {@link Boolean }
             *
             */
            public Boolean isShowLabel() {
                return showLabel;
            }

            /**
             * Sets the value of the showLabel property.
             *
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *
             */
            public void setShowLabel(Boolean value) {
                this.showLabel = value;
            }

            /**
             * Gets the value of the toolText property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getToolText() {
                return toolText;
            }

            /**
             * Sets the value of the toolText property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setToolText(String value) {
                this.toolText = value;
            }

        }


        /**
         * <p/>
         * <p/>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;attribute name="color" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="thickness" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
         *       &lt;attribute name="alpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *       &lt;attribute name="dashed" type="bool" />
         *       &lt;attribute name="dashLen" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
         *       &lt;attribute name="dashGap" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
         *       &lt;attribute name="label" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="showLabelBorder" type="bool" />
         *       &lt;attribute name="linePosition" type="{http://www.w3.org/2001/XMLSchema}decimal" />
         *       &lt;attribute name="labelPosition" type="{http://www.w3.org/2001/XMLSchema}decimal" />
         *       &lt;attribute name="labelHAlign" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="labelVAlign" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * <p/>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class VLine {

            @XmlAttribute
            protected String color;
            /**
             * Schema metadata only. A negative thickness is still written.
             */
            @XmlAttribute
            @XmlSchemaType(name = "nonNegativeInteger")
            protected Integer thickness;
            @XmlAttribute
            protected Integer alpha;
            @XmlAttribute
            @XmlJavaTypeAdapter(BooleanIntAdapter.class)
            protected Boolean dashed;
            @XmlAttribute
            @XmlSchemaType(name = "nonNegativeInteger")
            protected Integer dashLen;
            @XmlAttribute
            @XmlSchemaType(name = "nonNegativeInteger")
            protected Integer dashGap;
            @XmlAttribute
            protected String label;
            @XmlAttribute
            @XmlJavaTypeAdapter(BooleanIntAdapter.class)
            protected Boolean showLabelBorder;
            /**
             * BigDecimal keeps the decimal text exactly. For example, 2.50 is written back as
             * 2.50, not rounded through a binary float.
             */
            @XmlAttribute
            protected BigDecimal linePosition;
            @XmlAttribute
            protected BigDecimal labelPosition;
            @XmlAttribute
            protected String labelHAlign;
            @XmlAttribute
            protected String labelVAlign;

            /**
             * Gets the value of the color property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getColor() {
                return color;
            }

            /**
             * Sets the value of the color property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setColor(String value) {
                this.color = value;
            }

            /**
             * Gets the value of the thickness property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getThickness() {
                return thickness;
            }

            /**
             * Sets the value of the thickness property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setThickness(Integer value) {
                this.thickness = value;
            }

            /**
             * Gets the value of the alpha property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getAlpha() {
                return alpha;
            }

            /**
             * Sets the value of the alpha property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setAlpha(Integer value) {
                this.alpha = value;
            }

            /**
             * Gets the value of the dashed property.
             *
             * @return
             *     possible object is
             *     {@link Boolean }
             *
             */
            public Boolean isDashed() {
                return dashed;
            }

            /**
             * Sets the value of the dashed property.
             *
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *
             */
            public void setDashed(Boolean value) {
                this.dashed = value;
            }

            /**
             * Gets the value of the dashLen property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getDashLen() {
                return dashLen;
            }

            /**
             * Sets the value of the dashLen property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setDashLen(Integer value) {
                this.dashLen = value;
            }

            /**
             * Gets the value of the dashGap property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getDashGap() {
                return dashGap;
            }

            /**
             * Sets the value of the dashGap property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setDashGap(Integer value) {
                this.dashGap = value;
            }

            /**
             * Gets the value of the label property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getLabel() {
                return label;
            }

            /**
             * Sets the value of the label property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setLabel(String value) {
                this.label = value;
            }

            /**
             * Gets the value of the showLabelBorder property.
             *
             * @return
             *     possible object is
             *     {@link Boolean }
             *
             */
            public Boolean isShowLabelBorder() {
                return showLabelBorder;
            }

            /**
             * Sets the value of the showLabelBorder property.
             *
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *
             */
            public void setShowLabelBorder(Boolean value) {
                this.showLabelBorder = value;
            }

            /**
             * Gets the value of the linePosition property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getLinePosition() {
                return linePosition;
            }

            /**
             * Sets the value of the linePosition property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setLinePosition(BigDecimal value) {
                this.linePosition = value;
            }

            /**
             * Gets the value of the labelPosition property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getLabelPosition() {
                return labelPosition;
            }

            /**
             * Sets the value of the labelPosition property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setLabelPosition(BigDecimal value) {
                this.labelPosition = value;
            }

            /**
             * Gets the value of the labelHAlign property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getLabelHAlign() {
                return labelHAlign;
            }

            /**
             * Sets the value of the labelHAlign property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setLabelHAlign(String value) {
                this.labelHAlign = value;
            }

            /**
             * Gets the value of the labelVAlign property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getLabelVAlign() {
                return labelVAlign;
            }

            /**
             * Sets the value of the labelVAlign property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setLabelVAlign(String value) {
                this.labelVAlign = value;
            }

        }

    }


    /**
     * <p/>
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence maxOccurs="unbounded">
     *         &lt;element name="set" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;attribute name="value" type="{http://www.w3.org/2001/XMLSchema}float" />
     *                 &lt;attribute name="displayValue" type="bool" />
     *                 &lt;attribute name="color" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="link" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="toolText" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="showValue" type="bool" />
     *                 &lt;attribute name="dashed" type="bool" />
     *                 &lt;attribute name="alpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                 &lt;attribute name="anchorSides" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                 &lt;attribute name="anchorRadius" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
     *                 &lt;attribute name="anchorBorderColor" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="anchorBorderThickness" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
     *                 &lt;attribute name="anchorBgColor" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="anchorAlpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                 &lt;attribute name="anchorBgAlpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *       &lt;attribute name="seriesName" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="color" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="alpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *       &lt;attribute name="showValues" type="bool" />
     *       &lt;attribute name="valuePosition" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="dashed" type="bool" />
     *       &lt;attribute name="includeInLegend" type="bool" />
     *       &lt;attribute name="drawAnchors" type="bool" />
     *       &lt;attribute name="anchorSides" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *       &lt;attribute name="anchorRadius" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
     *       &lt;attribute name="anchorBorderColor" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="anchorBorderThickness" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
     *       &lt;attribute name="anchorBgColor" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="anchorAlpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *       &lt;attribute name="anchorBgAlpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *       &lt;attribute name="lineThickness" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
     *       &lt;attribute name="lineDashLen" type="{http://www.w3.org/2001/XMLSchema}float" />
     *       &lt;attribute name="lineDashGap" type="{http://www.w3.org/2001/XMLSchema}float" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <p/>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "set"
    })
    public static class Dataset {

        // Every Set in this list becomes a set element inside this dataset, in list order. Null or
        // empty writes none.
        protected List<MultiSeriesLineChart.Dataset.Set> set;
        // Series-level attributes. When null they are omitted, so the chart-level attribute of the
        // same name, if any, applies.
        @XmlAttribute
        protected String seriesName;
        @XmlAttribute
        protected String color;
        @XmlAttribute
        protected Integer alpha;
        @XmlAttribute
        @XmlJavaTypeAdapter(BooleanIntAdapter.class)
        protected Boolean showValues;
        @XmlAttribute
        protected String valuePosition;
        @XmlAttribute
        @XmlJavaTypeAdapter(BooleanIntAdapter.class)
        protected Boolean dashed;
        @XmlAttribute
        @XmlJavaTypeAdapter(BooleanIntAdapter.class)
        protected Boolean includeInLegend;
        @XmlAttribute
        @XmlJavaTypeAdapter(BooleanIntAdapter.class)
        protected Boolean drawAnchors;
        @XmlAttribute
        protected Integer anchorSides;
        @XmlAttribute
        @XmlSchemaType(name = "nonNegativeInteger")
        protected Integer anchorRadius;
        @XmlAttribute
        protected String anchorBorderColor;
        @XmlAttribute
        @XmlSchemaType(name = "nonNegativeInteger")
        protected Integer anchorBorderThickness;
        @XmlAttribute
        protected String anchorBgColor;
        @XmlAttribute
        protected Integer anchorAlpha;
        @XmlAttribute
        protected Integer anchorBgAlpha;
        @XmlAttribute
        @XmlSchemaType(name = "nonNegativeInteger")
        protected Integer lineThickness;
        // Float, like lineDashLen on the chart element, with the same seven-digit precision limit.
        @XmlAttribute
        protected Float lineDashLen;
        @XmlAttribute
        protected Float lineDashGap;

        /**
         * Gets the value of the set property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the set property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSet().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link MultiSeriesLineChart.Dataset.Set }
         *
         */
        public List<MultiSeriesLineChart.Dataset.Set> getSet() {
            // Never returns null. The live list is created on first use.
            if (set == null) {
                set = new ArrayList<MultiSeriesLineChart.Dataset.Set>();
            }
            return this.set;
        }

        /**
         * Gets the value of the seriesName property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getSeriesName() {
            return seriesName;
        }

        /**
         * Sets the value of the seriesName property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setSeriesName(String value) {
            this.seriesName = value;
        }

        /**
         * Gets the value of the color property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getColor() {
            return color;
        }

        /**
         * Sets the value of the color property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setColor(String value) {
            this.color = value;
        }

        /**
         * Gets the value of the alpha property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getAlpha() {
            return alpha;
        }

        /**
         * Sets the value of the alpha property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setAlpha(Integer value) {
            this.alpha = value;
        }

        /**
         * Gets the value of the showValues property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public Boolean isShowValues() {
            return showValues;
        }

        /**
         * Sets the value of the showValues property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setShowValues(Boolean value) {
            this.showValues = value;
        }

        /**
         * Gets the value of the valuePosition property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getValuePosition() {
            return valuePosition;
        }

        /**
         * Sets the value of the valuePosition property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setValuePosition(String value) {
            this.valuePosition = value;
        }

        /**
         * Gets the value of the dashed property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public Boolean isDashed() {
            return dashed;
        }

        /**
         * Sets the value of the dashed property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setDashed(Boolean value) {
            this.dashed = value;
        }

        /**
         * Gets the value of the includeInLegend property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public Boolean isIncludeInLegend() {
            return includeInLegend;
        }

        /**
         * Sets the value of the includeInLegend property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setIncludeInLegend(Boolean value) {
            this.includeInLegend = value;
        }

        /**
         * Gets the value of the drawAnchors property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public Boolean isDrawAnchors() {
            return drawAnchors;
        }

        /**
         * Sets the value of the drawAnchors property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setDrawAnchors(Boolean value) {
            this.drawAnchors = value;
        }

        /**
         * Gets the value of the anchorSides property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getAnchorSides() {
            return anchorSides;
        }

        /**
         * Sets the value of the anchorSides property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setAnchorSides(Integer value) {
            this.anchorSides = value;
        }

        /**
         * Gets the value of the anchorRadius property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getAnchorRadius() {
            return anchorRadius;
        }

        /**
         * Sets the value of the anchorRadius property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setAnchorRadius(Integer value) {
            this.anchorRadius = value;
        }

        /**
         * Gets the value of the anchorBorderColor property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getAnchorBorderColor() {
            return anchorBorderColor;
        }

        /**
         * Sets the value of the anchorBorderColor property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setAnchorBorderColor(String value) {
            this.anchorBorderColor = value;
        }

        /**
         * Gets the value of the anchorBorderThickness property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getAnchorBorderThickness() {
            return anchorBorderThickness;
        }

        /**
         * Sets the value of the anchorBorderThickness property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setAnchorBorderThickness(Integer value) {
            this.anchorBorderThickness = value;
        }

        /**
         * Gets the value of the anchorBgColor property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getAnchorBgColor() {
            return anchorBgColor;
        }

        /**
         * Sets the value of the anchorBgColor property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setAnchorBgColor(String value) {
            this.anchorBgColor = value;
        }

        /**
         * Gets the value of the anchorAlpha property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getAnchorAlpha() {
            return anchorAlpha;
        }

        /**
         * Sets the value of the anchorAlpha property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setAnchorAlpha(Integer value) {
            this.anchorAlpha = value;
        }

        /**
         * Gets the value of the anchorBgAlpha property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getAnchorBgAlpha() {
            return anchorBgAlpha;
        }

        /**
         * Sets the value of the anchorBgAlpha property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setAnchorBgAlpha(Integer value) {
            this.anchorBgAlpha = value;
        }

        /**
         * Gets the value of the lineThickness property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getLineThickness() {
            return lineThickness;
        }

        /**
         * Sets the value of the lineThickness property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setLineThickness(Integer value) {
            this.lineThickness = value;
        }

        /**
         * Gets the value of the lineDashLen property.
         *
         * @return
         *     possible object is
         *     {@link Float }
         *
         */
        public Float getLineDashLen() {
            return lineDashLen;
        }

        /**
         * Sets the value of the lineDashLen property.
         *
         * @param value
         *     allowed object is
         *     {@link Float }
         *
         */
        public void setLineDashLen(Float value) {
            this.lineDashLen = value;
        }

        /**
         * Gets the value of the lineDashGap property.
         *
         * @return
         *     possible object is
         *     {@link Float }
         *
         */
        public Float getLineDashGap() {
            return lineDashGap;
        }

        /**
         * Sets the value of the lineDashGap property.
         *
         * @param value
         *     allowed object is
         *     {@link Float }
         *
         */
        public void setLineDashGap(Float value) {
            this.lineDashGap = value;
        }


        /**
         * <p/>
         * <p/>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;attribute name="value" type="{http://www.w3.org/2001/XMLSchema}float" />
         *       &lt;attribute name="displayValue" type="bool" />
         *       &lt;attribute name="color" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="link" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="toolText" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="showValue" type="bool" />
         *       &lt;attribute name="dashed" type="bool" />
         *       &lt;attribute name="alpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *       &lt;attribute name="anchorSides" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *       &lt;attribute name="anchorRadius" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
         *       &lt;attribute name="anchorBorderColor" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="anchorBorderThickness" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
         *       &lt;attribute name="anchorBgColor" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="anchorAlpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *       &lt;attribute name="anchorBgAlpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * <p/>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Set {

            /**
             * A null value writes a set element with no value attribute.
             */
            @XmlAttribute
            protected Float value;
            /**
             * displayValue here is a flag passed through BooleanIntAdapter. The trend line's
             * displayValue is plain text.
             */
            @XmlAttribute
            @XmlJavaTypeAdapter(BooleanIntAdapter.class)
            protected Boolean displayValue;
            @XmlAttribute
            protected String color;
            @XmlAttribute
            protected String link;
            @XmlAttribute
            protected String toolText;
            @XmlAttribute
            @XmlJavaTypeAdapter(BooleanIntAdapter.class)
            protected Boolean showValue;
            @XmlAttribute
            @XmlJavaTypeAdapter(BooleanIntAdapter.class)
            protected Boolean dashed;
            @XmlAttribute
            protected Integer alpha;
            @XmlAttribute
            protected Integer anchorSides;
            @XmlAttribute
            @XmlSchemaType(name = "nonNegativeInteger")
            protected Integer anchorRadius;
            @XmlAttribute
            protected String anchorBorderColor;
            @XmlAttribute
            @XmlSchemaType(name = "nonNegativeInteger")
            protected Integer anchorBorderThickness;
            @XmlAttribute
            protected String anchorBgColor;
            @XmlAttribute
            protected Integer anchorAlpha;
            @XmlAttribute
            protected Integer anchorBgAlpha;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link Float }
             *
             */
            public Float getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link Float }
             *
             */
            public void setValue(Float value) {
                this.value = value;
            }

            /**
             * Gets the value of the displayValue property.
             *
             * @return
             *     possible object is
             *     {@link Boolean }
             *
             */
            public Boolean isDisplayValue() {
                return displayValue;
            }

            /**
             * Sets the value of the displayValue property.
             *
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *
             */
            public void setDisplayValue(Boolean value) {
                this.displayValue = value;
            }

            /**
             * Gets the value of the color property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getColor() {
                return color;
            }

            /**
             * Sets the value of the color property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setColor(String value) {
                this.color = value;
            }

            /**
             * Gets the value of the link property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getLink() {
                return link;
            }

            /**
             * Sets the value of the link property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setLink(String value) {
                this.link = value;
            }

            /**
             * Gets the value of the toolText property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getToolText() {
                return toolText;
            }

            /**
             * Sets the value of the toolText property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setToolText(String value) {
                this.toolText = value;
            }

            /**
             * Gets the value of the showValue property.
             *
             * @return
             *     possible object is
             *     {@link Boolean }
             *
             */
            public Boolean isShowValue() {
                return showValue;
            }

            /**
             * Sets the value of the showValue property.
             *
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *
             */
            public void setShowValue(Boolean value) {
                this.showValue = value;
            }

            /**
             * Gets the value of the dashed property.
             *
             * @return
             *     possible object is
             *     {@link Boolean }
             *
             */
            public Boolean isDashed() {
                return dashed;
            }

            /**
             * Sets the value of the dashed property.
             *
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *
             */
            public void setDashed(Boolean value) {
                this.dashed = value;
            }

            /**
             * Gets the value of the alpha property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getAlpha() {
                return alpha;
            }

            /**
             * Sets the value of the alpha property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setAlpha(Integer value) {
                this.alpha = value;
            }

            /**
             * Gets the value of the anchorSides property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getAnchorSides() {
                return anchorSides;
            }

            /**
             * Sets the value of the anchorSides property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setAnchorSides(Integer value) {
                this.anchorSides = value;
            }

            /**
             * Gets the value of the anchorRadius property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getAnchorRadius() {
                return anchorRadius;
            }

            /**
             * Sets the value of the anchorRadius property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setAnchorRadius(Integer value) {
                this.anchorRadius = value;
            }

            /**
             * Gets the value of the anchorBorderColor property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getAnchorBorderColor() {
                return anchorBorderColor;
            }

            /**
             * Sets the value of the anchorBorderColor property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setAnchorBorderColor(String value) {
                this.anchorBorderColor = value;
            }

            /**
             * Gets the value of the anchorBorderThickness property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getAnchorBorderThickness() {
                return anchorBorderThickness;
            }

            /**
             * Sets the value of the anchorBorderThickness property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setAnchorBorderThickness(Integer value) {
                this.anchorBorderThickness = value;
            }

            /**
             * Gets the value of the anchorBgColor property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getAnchorBgColor() {
                return anchorBgColor;
            }

            /**
             * Sets the value of the anchorBgColor property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setAnchorBgColor(String value) {
                this.anchorBgColor = value;
            }

            /**
             * Gets the value of the anchorAlpha property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getAnchorAlpha() {
                return anchorAlpha;
            }

            /**
             * Sets the value of the anchorAlpha property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setAnchorAlpha(Integer value) {
                this.anchorAlpha = value;
            }

            /**
             * Gets the value of the anchorBgAlpha property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getAnchorBgAlpha() {
                return anchorBgAlpha;
            }

            /**
             * Sets the value of the anchorBgAlpha property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setAnchorBgAlpha(Integer value) {
                this.anchorBgAlpha = value;
            }

        }




    }


    /**
     * <p/>
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="definition">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence maxOccurs="unbounded">
     *                   &lt;element name="style" maxOccurs="unbounded" minOccurs="0">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                           &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                           &lt;attribute name="font" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                           &lt;attribute name="size" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                           &lt;attribute name="color" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                           &lt;attribute name="bold" type="bool" />
     *                           &lt;attribute name="italic" type="bool" />
     *                           &lt;attribute name="underline" type="bool" />
     *                           &lt;attribute name="bgColor" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                           &lt;attribute name="borderColor" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                           &lt;attribute name="isHTML" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                           &lt;attribute name="leftMargin" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                           &lt;attribute name="letterSpacing" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                           &lt;attribute name="param" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                           &lt;attribute name="start" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                           &lt;attribute name="duration" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
     *                           &lt;attribute name="easing" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                           &lt;attribute name="distance" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                           &lt;attribute name="angle" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                           &lt;attribute name="alpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                           &lt;attribute name="blurX" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                           &lt;attribute name="blurY" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                           &lt;attribute name="strength" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                           &lt;attribute name="quality" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                           &lt;attribute name="properties" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                           &lt;attribute name="shadowColor" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                           &lt;attribute name="shadowAlpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                           &lt;attribute name="highlightColor" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                           &lt;attribute name="highlightAlpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="application">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence maxOccurs="unbounded">
     *                   &lt;element name="apply" maxOccurs="unbounded" minOccurs="0">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;attribute name="toObject" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                           &lt;attribute name="styles" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <p/>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "definition",
        "application"
    })
    public static class Styles {

        // The definition and application lists are written in propOrder: every definition element
        // first, then every application element.
        protected List<MultiSeriesLineChart.Styles.Definition> definition;
        protected List<MultiSeriesLineChart.Styles.Application> application;

        /**
         * Gets the value of the definition property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the definition property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDefinition().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link MultiSeriesLineChart.Styles.Definition }
         *
         */
        public List<MultiSeriesLineChart.Styles.Definition> getDefinition() {
            // Never returns null. The live list is created on first access.
            if (definition == null) {
                definition = new ArrayList<MultiSeriesLineChart.Styles.Definition>();
            }
            return this.definition;
        }

        /**
         * Gets the value of the application property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the application property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getApplication().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link MultiSeriesLineChart.Styles.Application }
         *
         */
        public List<MultiSeriesLineChart.Styles.Application> getApplication() {
            // Never returns null. The live list is created on first access.
            if (application == null) {
                application = new ArrayList<MultiSeriesLineChart.Styles.Application>();
            }
            return this.application;
        }


        /**
         * <p/>
         * <p/>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence maxOccurs="unbounded">
         *         &lt;element name="apply" maxOccurs="unbounded" minOccurs="0">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;attribute name="toObject" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="styles" type="{http://www.w3.org/2001/XMLSchema}string" />
         *               &lt;/restriction>
         *             &lt;/complexContent>
         *           &lt;/complexType>
         *         &lt;/element>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * <p/>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "apply"
        })
        public static class Application {

            // Each Apply becomes one apply element, in list order.
            protected List<MultiSeriesLineChart.Styles.Application.Apply> apply;

            /**
             * Gets the value of the apply property.
             * <p/>
             * <p/>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the apply property.
             * <p/>
             * <p/>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getApply().add(newItem);
             * </pre>
             * <p/>
             * <p/>
             * <p/>
             * Objects of the following type(s) are allowed in the list
             * {@link MultiSeriesLineChart.Styles.Application.Apply }
             *
             */
            public List<MultiSeriesLineChart.Styles.Application.Apply> getApply() {
                // Never returns null. The live list is created on first access.
                if (apply == null) {
                    apply = new ArrayList<MultiSeriesLineChart.Styles.Application.Apply>();
                }
                return this.apply;
            }


            /**
             * <p/>
             * <p/>
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;attribute name="toObject" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="styles" type="{http://www.w3.org/2001/XMLSchema}string" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * <p/>
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Apply {

                @XmlAttribute
                protected String toObject;
                /**
                 * styles is free text, written verbatim. Nothing here checks that it matches a
                 * Style name.
                 */
                @XmlAttribute
                protected String styles;

                /**
                 * Gets the value of the toObject property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getToObject() {
                    return toObject;
                }

                /**
                 * Sets the value of the toObject property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setToObject(String value) {
                    this.toObject = value;
                }

                /**
                 * Gets the value of the styles property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getStyles() {
                    return styles;
                }

                /**
                 * Sets the value of the styles property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setStyles(String value) {
                    this.styles = value;
                }

            }

        }


        /**
         * <p/>
         * <p/>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence maxOccurs="unbounded">
         *         &lt;element name="style" maxOccurs="unbounded" minOccurs="0">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="font" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="size" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *                 &lt;attribute name="color" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="bold" type="bool" />
         *                 &lt;attribute name="italic" type="bool" />
         *                 &lt;attribute name="underline" type="bool" />
         *                 &lt;attribute name="bgColor" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="borderColor" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="isHTML" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="leftMargin" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *                 &lt;attribute name="letterSpacing" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *                 &lt;attribute name="param" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="start" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *                 &lt;attribute name="duration" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
         *                 &lt;attribute name="easing" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="distance" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *                 &lt;attribute name="angle" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *                 &lt;attribute name="alpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *                 &lt;attribute name="blurX" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *                 &lt;attribute name="blurY" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *                 &lt;attribute name="strength" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *                 &lt;attribute name="quality" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *                 &lt;attribute name="properties" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="shadowColor" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="shadowAlpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *                 &lt;attribute name="highlightColor" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="highlightAlpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *               &lt;/restriction>
         *             &lt;/complexContent>
         *           &lt;/complexType>
         *         &lt;/element>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * <p/>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "style"
        })
        public static class Definition {

            // Each Style becomes one style element, in list order. Duplicate names are not
            // detected.
            protected List<MultiSeriesLineChart.Styles.Definition.Style> style;

            /**
             * Gets the value of the style property.
             * <p/>
             * <p/>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the style property.
             * <p/>
             * <p/>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getStyle().add(newItem);
             * </pre>
             * <p/>
             * <p/>
             * <p/>
             * Objects of the following type(s) are allowed in the list
             * {@link MultiSeriesLineChart.Styles.Definition.Style }
             *
             */
            public List<MultiSeriesLineChart.Styles.Definition.Style> getStyle() {
                // Never returns null. The live list is created on first access.
                if (style == null) {
                    style = new ArrayList<MultiSeriesLineChart.Styles.Definition.Style>();
                }
                return this.style;
            }


            /**
             * <p/>
             * <p/>
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="font" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="size" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *       &lt;attribute name="color" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="bold" type="bool" />
             *       &lt;attribute name="italic" type="bool" />
             *       &lt;attribute name="underline" type="bool" />
             *       &lt;attribute name="bgColor" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="borderColor" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="isHTML" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="leftMargin" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *       &lt;attribute name="letterSpacing" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *       &lt;attribute name="param" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="start" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *       &lt;attribute name="duration" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
             *       &lt;attribute name="easing" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="distance" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *       &lt;attribute name="angle" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *       &lt;attribute name="alpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *       &lt;attribute name="blurX" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *       &lt;attribute name="blurY" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *       &lt;attribute name="strength" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *       &lt;attribute name="quality" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *       &lt;attribute name="properties" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="shadowColor" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="shadowAlpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *       &lt;attribute name="highlightColor" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="highlightAlpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * <p/>
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Style {

                /**
                 * All Style attributes are optional. Only the non-null ones are written.
                 */
                @XmlAttribute
                protected String name;
                @XmlAttribute
                protected String type;
                @XmlAttribute
                protected String font;
                @XmlAttribute
                protected Integer size;
                @XmlAttribute
                protected String color;
                @XmlAttribute
                @XmlJavaTypeAdapter(BooleanIntAdapter.class)
                protected Boolean bold;
                @XmlAttribute
                @XmlJavaTypeAdapter(BooleanIntAdapter.class)
                protected Boolean italic;
                @XmlAttribute
                @XmlJavaTypeAdapter(BooleanIntAdapter.class)
                protected Boolean underline;
                @XmlAttribute
                protected String bgColor;
                @XmlAttribute
                protected String borderColor;
                /**
                 * isHTML is a String, not a Boolean through the adapter, so its text goes out
                 * unchanged.
                 */
                @XmlAttribute
                protected String isHTML;
                @XmlAttribute
                protected Integer leftMargin;
                @XmlAttribute
                protected Integer letterSpacing;
                @XmlAttribute
                protected String param;
                @XmlAttribute
                protected Integer start;
                /**
                 * nonNegativeInteger is schema metadata only. A negative duration is not rejected
                 * here.
                 */
                @XmlAttribute
                @XmlSchemaType(name = "nonNegativeInteger")
                protected Integer duration;
                @XmlAttribute
                protected String easing;
                @XmlAttribute
                protected Integer distance;
                @XmlAttribute
                protected Integer angle;
                @XmlAttribute
                protected Integer alpha;
                @XmlAttribute
                protected Integer blurX;
                @XmlAttribute
                protected Integer blurY;
                @XmlAttribute
                protected Integer strength;
                @XmlAttribute
                protected Integer quality;
                @XmlAttribute
                protected String properties;
                @XmlAttribute
                protected String shadowColor;
                @XmlAttribute
                protected Integer shadowAlpha;
                @XmlAttribute
                protected String highlightColor;
                @XmlAttribute
                protected Integer highlightAlpha;

                /**
                 * Gets the value of the name property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getName() {
                    return name;
                }

                /**
                 * Sets the value of the name property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setName(String value) {
                    this.name = value;
                }

                /**
                 * Gets the value of the type property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getType() {
                    return type;
                }

                /**
                 * Sets the value of the type property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setType(String value) {
                    this.type = value;
                }

                /**
                 * Gets the value of the font property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getFont() {
                    return font;
                }

                /**
                 * Sets the value of the font property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setFont(String value) {
                    this.font = value;
                }

                /**
                 * Gets the value of the size property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Integer }
                 *
                 */
                public Integer getSize() {
                    return size;
                }

                /**
                 * Sets the value of the size property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Integer }
                 *
                 */
                public void setSize(Integer value) {
                    this.size = value;
                }

                /**
                 * Gets the value of the color property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getColor() {
                    return color;
                }

                /**
                 * Sets the value of the color property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setColor(String value) {
                    this.color = value;
                }

                /**
                 * Gets the value of the bold property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Boolean }
                 *
                 */
                public Boolean isBold() {
                    return bold;
                }

                /**
                 * Sets the value of the bold property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Boolean }
                 *
                 */
                public void setBold(Boolean value) {
                    this.bold = value;
                }

                /**
                 * Gets the value of the italic property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Boolean }
                 *
                 */
                public Boolean isItalic() {
                    return italic;
                }

                /**
                 * Sets the value of the italic property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Boolean }
                 *
                 */
                public void setItalic(Boolean value) {
                    this.italic = value;
                }

                /**
                 * Gets the value of the underline property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Boolean }
                 *
                 */
                public Boolean isUnderline() {
                    return underline;
                }

                /**
                 * Sets the value of the underline property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Boolean }
                 *
                 */
                public void setUnderline(Boolean value) {
                    this.underline = value;
                }

                /**
                 * Gets the value of the bgColor property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getBgColor() {
                    return bgColor;
                }

                /**
                 * Sets the value of the bgColor property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setBgColor(String value) {
                    this.bgColor = value;
                }

                /**
                 * Gets the value of the borderColor property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getBorderColor() {
                    return borderColor;
                }

                /**
                 * Sets the value of the borderColor property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setBorderColor(String value) {
                    this.borderColor = value;
                }

                /**
                 * Gets the value of the isHTML property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getIsHTML() {
                    return isHTML;
                }

                /**
                 * Sets the value of the isHTML property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setIsHTML(String value) {
                    this.isHTML = value;
                }

                /**
                 * Gets the value of the leftMargin property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Integer }
                 *
                 */
                public Integer getLeftMargin() {
                    return leftMargin;
                }

                /**
                 * Sets the value of the leftMargin property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Integer }
                 *
                 */
                public void setLeftMargin(Integer value) {
                    this.leftMargin = value;
                }

                /**
                 * Gets the value of the letterSpacing property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Integer }
                 *
                 */
                public Integer getLetterSpacing() {
                    return letterSpacing;
                }

                /**
                 * Sets the value of the letterSpacing property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Integer }
                 *
                 */
                public void setLetterSpacing(Integer value) {
                    this.letterSpacing = value;
                }

                /**
                 * Gets the value of the param property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getParam() {
                    return param;
                }

                /**
                 * Sets the value of the param property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setParam(String value) {
                    this.param = value;
                }

                /**
                 * Gets the value of the start property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Integer }
                 *
                 */
                public Integer getStart() {
                    return start;
                }

                /**
                 * Sets the value of the start property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Integer }
                 *
                 */
                public void setStart(Integer value) {
                    this.start = value;
                }

                /**
                 * Gets the value of the duration property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Integer }
                 *
                 */
                public Integer getDuration() {
                    return duration;
                }

                /**
                 * Sets the value of the duration property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Integer }
                 *
                 */
                public void setDuration(Integer value) {
                    this.duration = value;
                }

                /**
                 * Gets the value of the easing property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getEasing() {
                    return easing;
                }

                /**
                 * Sets the value of the easing property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setEasing(String value) {
                    this.easing = value;
                }

                /**
                 * Gets the value of the distance property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Integer }
                 *
                 */
                public Integer getDistance() {
                    return distance;
                }

                /**
                 * Sets the value of the distance property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Integer }
                 *
                 */
                public void setDistance(Integer value) {
                    this.distance = value;
                }

                /**
                 * Gets the value of the angle property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Integer }
                 *
                 */
                public Integer getAngle() {
                    return angle;
                }

                /**
                 * Sets the value of the angle property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Integer }
                 *
                 */
                public void setAngle(Integer value) {
                    this.angle = value;
                }

                /**
                 * Gets the value of the alpha property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Integer }
                 *
                 */
                public Integer getAlpha() {
                    return alpha;
                }

                /**
                 * Sets the value of the alpha property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Integer }
                 *
                 */
                public void setAlpha(Integer value) {
                    this.alpha = value;
                }

                /**
                 * Gets the value of the blurX property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Integer }
                 *
                 */
                public Integer getBlurX() {
                    return blurX;
                }

                /**
                 * Sets the value of the blurX property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Integer }
                 *
                 */
                public void setBlurX(Integer value) {
                    this.blurX = value;
                }

                /**
                 * Gets the value of the blurY property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Integer }
                 *
                 */
                public Integer getBlurY() {
                    return blurY;
                }

                /**
                 * Sets the value of the blurY property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Integer }
                 *
                 */
                public void setBlurY(Integer value) {
                    this.blurY = value;
                }

                /**
                 * Gets the value of the strength property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Integer }
                 *
                 */
                public Integer getStrength() {
                    return strength;
                }

                /**
                 * Sets the value of the strength property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Integer }
                 *
                 */
                public void setStrength(Integer value) {
                    this.strength = value;
                }

                /**
                 * Gets the value of the quality property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Integer }
                 *
                 */
                public Integer getQuality() {
                    return quality;
                }

                /**
                 * Sets the value of the quality property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Integer }
                 *
                 */
                public void setQuality(Integer value) {
                    this.quality = value;
                }

                /**
                 * Gets the value of the properties property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getProperties() {
                    return properties;
                }

                /**
                 * Sets the value of the properties property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setProperties(String value) {
                    this.properties = value;
                }

                /**
                 * Gets the value of the shadowColor property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getShadowColor() {
                    return shadowColor;
                }

                /**
                 * Sets the value of the shadowColor property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setShadowColor(String value) {
                    this.shadowColor = value;
                }

                /**
                 * Gets the value of the shadowAlpha property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Integer }
                 *
                 */
                public Integer getShadowAlpha() {
                    return shadowAlpha;
                }

                /**
                 * Sets the value of the shadowAlpha property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Integer }
                 *
                 */
                public void setShadowAlpha(Integer value) {
                    this.shadowAlpha = value;
                }

                /**
                 * Gets the value of the highlightColor property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getHighlightColor() {
                    return highlightColor;
                }

                /**
                 * Sets the value of the highlightColor property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setHighlightColor(String value) {
                    this.highlightColor = value;
                }

                /**
                 * Gets the value of the highlightAlpha property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Integer }
                 *
                 */
                public Integer getHighlightAlpha() {
                    return highlightAlpha;
                }

                /**
                 * Sets the value of the highlightAlpha property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Integer }
                 *
                 */
                public void setHighlightAlpha(Integer value) {
                    this.highlightAlpha = value;
                }

            }

        }

    }


    /**
     * <p/>
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence maxOccurs="unbounded">
     *         &lt;element name="line" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;attribute name="startValue" type="{http://www.w3.org/2001/XMLSchema}double" />
     *                 &lt;attribute name="endValue" type="{http://www.w3.org/2001/XMLSchema}double" />
     *                 &lt;attribute name="displayValue" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="color" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="isTrendZone" type="bool" />
     *                 &lt;attribute name="showOnTop" type="bool" />
     *                 &lt;attribute name="thickness" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                 &lt;attribute name="alpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                 &lt;attribute name="dashed" type="bool" />
     *                 &lt;attribute name="dashLen" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                 &lt;attribute name="dashGap" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *                 &lt;attribute name="valueOnRight" type="bool" />
     *                 &lt;attribute name="toolText" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <p/>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "line"
    })
    public static class TrendLines {

        // Each Line becomes one line element, in list order. An empty or null list writes no line
        // elements.
        protected List<MultiSeriesLineChart.TrendLines.Line> line;

        /**
         * Gets the value of the line property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the line property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getLine().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link MultiSeriesLineChart.TrendLines.Line }
         *
         */
        public List<MultiSeriesLineChart.TrendLines.Line> getLine() {
            // Never returns null. The live list is created on first access.
            if (line == null) {
                line = new ArrayList<MultiSeriesLineChart.TrendLines.Line>();
            }
            return this.line;
        }


        /**
         * <p/>
         * <p/>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;attribute name="startValue" type="{http://www.w3.org/2001/XMLSchema}double" />
         *       &lt;attribute name="endValue" type="{http://www.w3.org/2001/XMLSchema}double" />
         *       &lt;attribute name="displayValue" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="color" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="isTrendZone" type="bool" />
         *       &lt;attribute name="showOnTop" type="bool" />
         *       &lt;attribute name="thickness" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *       &lt;attribute name="alpha" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *       &lt;attribute name="dashed" type="bool" />
         *       &lt;attribute name="dashLen" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *       &lt;attribute name="dashGap" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *       &lt;attribute name="valueOnRight" type="bool" />
         *       &lt;attribute name="toolText" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * <p/>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Line {

            /**
             * Double keeps about 15 to 16 significant digits, more than the Float values in Set.
             */
            @XmlAttribute
            protected Double startValue;
            @XmlAttribute
            protected Double endValue;
            /**
             * Text here, unlike Set.displayValue, which is a Boolean flag.
             */
            @XmlAttribute
            protected String displayValue;
            @XmlAttribute
            protected String color;
            /**
             * The field name gives the attribute "isTrendZone" and the getter isIsTrendZone. With
             * field access the getter name has no effect on the XML.
             */
            @XmlAttribute
            @XmlJavaTypeAdapter(BooleanIntAdapter.class)
            protected Boolean isTrendZone;
            @XmlAttribute
            @XmlJavaTypeAdapter(BooleanIntAdapter.class)
            protected Boolean showOnTop;
            @XmlAttribute
            protected Integer thickness;
            @XmlAttribute
            protected Integer alpha;
            @XmlAttribute
            @XmlJavaTypeAdapter(BooleanIntAdapter.class)
            protected Boolean dashed;
            @XmlAttribute
            protected Integer dashLen;
            @XmlAttribute
            protected Integer dashGap;
            @XmlAttribute
            @XmlJavaTypeAdapter(BooleanIntAdapter.class)
            protected Boolean valueOnRight;
            @XmlAttribute
            protected String toolText;

            /**
             * Gets the value of the startValue property.
             *
             * @return
             *     possible object is
             *     {@link Double }
             *
             */
            public Double getStartValue() {
                return startValue;
            }

            /**
             * Sets the value of the startValue property.
             *
             * @param value
             *     allowed object is
             *     {@link Double }
             *
             */
            public void setStartValue(Double value) {
                this.startValue = value;
            }

            /**
             * Gets the value of the endValue property.
             *
             * @return
             *     possible object is
             *     {@link Double }
             *
             */
            public Double getEndValue() {
                return endValue;
            }

            /**
             * Sets the value of the endValue property.
             *
             * @param value
             *     allowed object is
             *     {@link Double }
             *
             */
            public void setEndValue(Double value) {
                this.endValue = value;
            }

            /**
             * Gets the value of the displayValue property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getDisplayValue() {
                return displayValue;
            }

            /**
             * Sets the value of the displayValue property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setDisplayValue(String value) {
                this.displayValue = value;
            }

            /**
             * Gets the value of the color property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getColor() {
                return color;
            }

            /**
             * Sets the value of the color property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setColor(String value) {
                this.color = value;
            }

            /**
             * Gets the value of the isTrendZone property.
             *
             * @return
             *     possible object is
             *     {@link Boolean }
             *
             */
            public Boolean isIsTrendZone() {
                return isTrendZone;
            }

            /**
             * Sets the value of the isTrendZone property.
             *
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *
             */
            public void setIsTrendZone(Boolean value) {
                this.isTrendZone = value;
            }

            /**
             * Gets the value of the showOnTop property.
             *
             * @return
             *     possible object is
             *     {@link Boolean }
             *
             */
            public Boolean isShowOnTop() {
                return showOnTop;
            }

            /**
             * Sets the value of the showOnTop property.
             *
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *
             */
            public void setShowOnTop(Boolean value) {
                this.showOnTop = value;
            }

            /**
             * Gets the value of the thickness property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getThickness() {
                return thickness;
            }

            /**
             * Sets the value of the thickness property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setThickness(Integer value) {
                this.thickness = value;
            }

            /**
             * Gets the value of the alpha property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getAlpha() {
                return alpha;
            }

            /**
             * Sets the value of the alpha property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setAlpha(Integer value) {
                this.alpha = value;
            }

            /**
             * Gets the value of the dashed property.
             *
             * @return
             *     possible object is
             *     {@link Boolean }
             *
             */
            public Boolean isDashed() {
                return dashed;
            }

            /**
             * Sets the value of the dashed property.
             *
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *
             */
            public void setDashed(Boolean value) {
                this.dashed = value;
            }

            /**
             * Gets the value of the dashLen property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getDashLen() {
                return dashLen;
            }

            /**
             * Sets the value of the dashLen property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setDashLen(Integer value) {
                this.dashLen = value;
            }

            /**
             * Gets the value of the dashGap property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getDashGap() {
                return dashGap;
            }

            /**
             * Sets the value of the dashGap property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setDashGap(Integer value) {
                this.dashGap = value;
            }

            /**
             * Gets the value of the valueOnRight property.
             *
             * @return
             *     possible object is
             *     {@link Boolean }
             *
             */
            public Boolean isValueOnRight() {
                return valueOnRight;
            }

            /**
             * Sets the value of the valueOnRight property.
             *
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *
             */
            public void setValueOnRight(Boolean value) {
                this.valueOnRight = value;
            }

            /**
             * Gets the value of the toolText property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getToolText() {
                return toolText;
            }

            /**
             * Sets the value of the toolText property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setToolText(String value) {
                this.toolText = value;
            }

        }

    }

}
