package com.galritia.platform.v2.module;

/**
 * Answer of get_director_phone; nothing in it is read.
 */
public class MyDirectorPhone {
}
