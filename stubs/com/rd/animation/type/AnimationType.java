package com.rd.animation.type;

/**
 * Stand-in for the page indicator library com.rd (not served by any registry here): the dot
 * animation types. The intro asks only for WORM.
 */
public enum AnimationType {
    WORM
}
