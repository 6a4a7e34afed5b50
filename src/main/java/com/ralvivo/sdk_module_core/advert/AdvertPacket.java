/*
 * A request for an advert: an id, plus a scene pair set by the chainable setScene.
 */
package com.ralvivo.sdk_module_core.advert;

public class AdvertPacket {
	public String id;
	public String scene;
	public String subScene;

	public AdvertPacket(String id) {
		this.id = id;
	}

	public AdvertPacket setScene(String scene, String subScene) {
		this.scene = scene;
		this.subScene = subScene;
		return this;
	}
}
