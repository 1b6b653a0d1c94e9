/* Stand-in for the Baidu location SDK's Address (not served by any registry here): the full address line. */
package com.baidu.location;

public class Address {
    public final String address;

    public Address(String address) {
        this.address = address;
    }
}
