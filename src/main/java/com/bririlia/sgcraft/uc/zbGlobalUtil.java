/*
 * Holds a fixed, static list of three channel name strings.
 */
package com.bririlia.sgcraft.uc;

public class zbGlobalUtil 
{
    static String[] ms_channelName = 
    {
        "channel_ghome",
        "channel_uc",
        "channel_360"
    };
}
