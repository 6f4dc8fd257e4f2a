/*
 * An empty class: it declares no fields, constructors or methods.
 */
package com.my.freight.bean;

public class TmsUserBean {
}
