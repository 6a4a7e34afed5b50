/*
 * The argument type of IMuTaoSdk's login calls; it declares no members.
 */
package com.ralvivo.sdk_module_core.oauth;

public class OauthPacket {
}
