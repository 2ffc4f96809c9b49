package com.dravovex.pti.flags;

/**
 * The sticker categories, one page each, in the order the pages show.
 */
public enum StickerType {
    GOOGGLE, MUSTACHE, BEARD, CAP, HAIER
}
