package com.obrorio.common.charts.fusioncharts;

import java.util.List;
import java.util.Map;

import com.obrorio.common.json.JSONString;
import com.obrorio.common.json.JSONSerializer;

/**
 * Trend line section. Each entry is an arbitrary attribute map (startvalue, color, displayvalue,
 * ...) of one line; written as [{"line":[...]}], the shape FusionCharts reads under "trendlines".
 */
public class TrendLines implements JSONString {

	private List<Map<String,Object>> lineList;

	public List<Map<String, Object>> getLineList() {
		return lineList;
	}

	public void setLineList(List<Map<String, Object>> lineList) {
		this.lineList = lineList;
	}

	@Override
	public String toJSONString() {
		// The list is wrapped in one object inside an array to give [{"line":[...]}], and the
		// annotation-aware serializer writes the entries.
		return "[{\"line\":" + JSONSerializer.toJSON(lineList).toString() + "}]";
	}
}
