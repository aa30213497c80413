/*
 * Shared chat prefixes and section-sign color codes: §7 gray for normal text, and §e yellow and §6
 * gold for highlights; PREFIX_LOGGER has no color code.
 */
package com.brirolio.moreitems.util.messages;

public class Messages {

    public static final String PREFIX_LOGGER = "[MoreItems] ";

    public static final String PREFIX = "§7[§6MoreItems§7] ";

    public static final String F_NORMAL = "§7";
    public static final String F_HIGHLIGHT = "§e";
    public static final String F_HIGHLIGHT_ALT = "§6";
}
