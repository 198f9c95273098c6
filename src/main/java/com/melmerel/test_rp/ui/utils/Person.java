/*
 * Holds an id, a name and a list value; comparison uses the value alone, so sorting puts lower
 * values first and id and name never affect order.
 */
package com.melmerel.test_rp.ui.utils;

public class Person implements Comparable<Person> {
    private long id;
    private String name;
    private int value;

    public Person(long id, String name, int value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    /**
     * 按名单值排序: 白名单(1)在黑名单(2)之前
     */
    @Override
    public int compareTo(Person other) {
        return Integer.compare(value, other.value);
    }
}
