/*
 * Chart model that serializes itself to a JSON string. Its three fields carry @ScriptName tags:
 * chart, styles and trendlines.
 */
package com.obrorio.common.charts.fusioncharts;

import com.obrorio.common.json.JSONSerializer;
import com.obrorio.common.json.user.ScriptName;

import java.io.StringWriter;

import org.apache.commons.io.IOUtils;

public class FusionChart {
	
	/**
	 * Serializes the whole object through JSONSerializer into a StringWriter and returns the text.
	 * The writer is closed quietly even when serialization throws.
	 */
	public String toJSONString(){
		StringWriter sw = new StringWriter();
		 try{
			JSONSerializer.toJSON(this).write(sw);
			sw.flush();
			return sw.toString();
		 }finally{
			 IOUtils.closeQuietly(sw);
		 }
	}
	
	/**
	 * Starts as an empty settings bean, while style and trendLines stay null until set.
	 */
	@ScriptName("chart")
	private FusionChartProperties properties = new FusionChartProperties();
	@ScriptName("styles")
	private Style style;  
	
	@ScriptName("trendlines")
	private TrendLines trendLines;

	public FusionChartProperties getProperties() {
		return properties;
	}

	public void setProperties(FusionChartProperties properties) {
		this.properties = properties;
	}

	public Style getStyle() {
		return style;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	public TrendLines getTrendLines() {
		return trendLines;
	}

	public void setTrendLines(TrendLines trendLines) {
		this.trendLines = trendLines;
	}
	
	
}
