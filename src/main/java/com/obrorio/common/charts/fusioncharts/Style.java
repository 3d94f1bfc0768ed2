/*
 * Style data as two lists of string-keyed maps, tagged definition and application by @ScriptName.
 * Both lists are null until set. Each setter stores the list reference it is given, so later
 * changes the caller makes to that list are visible here.
 */
package com.obrorio.common.charts.fusioncharts;

import com.obrorio.common.json.user.ScriptName;

import java.util.List;
import java.util.Map;

public class Style {

	@ScriptName("definition")
	private List<Map<String,Object>> definitionList;
	@ScriptName("application")
	private List<Map<String,Object>> applicationList;
	public List<Map<String, Object>> getDefinitionList() {
		return definitionList;
	}
	public void setDefinitionList(List<Map<String, Object>> definitionList) {
		this.definitionList = definitionList;
	}
	public List<Map<String, Object>> getApplicationList() {
		return applicationList;
	}
	public void setApplicationList(List<Map<String, Object>> applicationList) {
		this.applicationList = applicationList;
	}
}
