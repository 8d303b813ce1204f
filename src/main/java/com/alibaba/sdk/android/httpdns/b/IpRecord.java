/*
 * Holds an id, a host id, an IP string and a TTL string. toString prints them as "[IpRecord]
 * id:1|host_id:2|ip:…|ttl:…|", with a separator after every field, including the last.
 */
package com.alibaba.sdk.android.httpdns.b;

@SuppressWarnings("unused")
public class IpRecord {
    public long id;

    public long hostId;

    public String ip;

    public String ttl;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("[IpRecord] ");
        builder.append("id:");
        builder.append(id);
        builder.append("|");
        builder.append("host_id:");
        builder.append(hostId);
        builder.append("|");
        builder.append("ip:");
        builder.append(ip);
        builder.append("|");
        builder.append("ttl:");
        builder.append(ttl);
        builder.append("|");
        return builder.toString();
    }
}
