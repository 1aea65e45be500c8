package com.quavinex.quavinex;

/**
 * Created by MyFragment1 and PageViewActivity; nothing reads a member of it yet.
 */
public class SetterGetter {
}
