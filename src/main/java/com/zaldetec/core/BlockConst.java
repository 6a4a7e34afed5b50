/*
 * Holds one shared string constant, AdRewardPropKey.
 */
package com.zaldetec.core;

public class BlockConst {

    public static final String AdRewardPropKey = "Reward";
}
