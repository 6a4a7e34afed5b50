/*
 * One analytics event: an id, plus fields that SetData fills in one chained call. AnalyFirebase
 * uses category as the event name and sends action, label and value.
 */
package com.ralvivo.sdk_module_core.analy;

public class AnalyPacket {
	public String id;
	public String category;
	public String action;
	public String label;
	public long value;
	public boolean isSave;

	public AnalyPacket(String id) {
		this.id = id;
	}

	public AnalyPacket SetData(String category, String action, String label, long value, boolean isSave) {
		this.category = category;
		this.action = action;
		this.label = label;
		this.value = value;
		this.isSave = isSave;
		return this;
	}
}
