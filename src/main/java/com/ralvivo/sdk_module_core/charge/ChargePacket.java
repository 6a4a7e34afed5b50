/*
 * The argument type of IMuTaoSdk's charge calls; it declares no members.
 */
package com.ralvivo.sdk_module_core.charge;

public class ChargePacket {
}
