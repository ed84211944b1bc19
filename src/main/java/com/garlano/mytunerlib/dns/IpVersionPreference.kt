package com.garlano.mytunerlib.dns

/** Which address family a DNS lookup hands back first, or alone. */
interface IpVersionPreference

enum class IpVersionPreferences : IpVersionPreference {
    IPV4_FIRST,
    IPV6_FIRST,
    IPV6_ONLY,
    IPV4_ONLY,
    SYSTEM_ORDER
}
