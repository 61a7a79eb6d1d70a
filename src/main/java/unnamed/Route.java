/*
 * Value object for one connection route: the target address, an optional proxy and the resolved
 * socket address. equals and hashCode use all three, and a null proxy counts as a value of its
 * own. toString prints the URL host and port. When the socket resolves to a different host, it
 * adds the socket address after " at " or " via proxy ".
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;

public final class Route
{
    public final Address address;
    public final Proxy proxy;

    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress)
    {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    public final boolean equals(Object other)
    {
        if (other instanceof Route)
        {
            Route that = (Route) other;
            if (Intrinsics.areEqual(that.address, this.address) && Intrinsics.areEqual(that.proxy,
                    this.proxy) && Intrinsics.areEqual(
                    that.socketAddress, this.socketAddress))
            {
                return true;
            }
        }

        return false;
    }

    public final int hashCode()
    {
        // 527 is 17 * 31, so this is the usual fold seeded with 17; a null proxy contributes 0.
        return ((this.address.hashCode() + 527) * 31 + (this.proxy == null ? 0 : this.proxy.hashCode())) * 31
                + this.socketAddress.hashCode();
    }

    public final String toString()
    {
        StringBuilder builder = new StringBuilder();
        Address address = this.address;
        HttpUrl url = address.url;
        String host = url.host;
        InetAddress inetAddress = this.socketAddress.getAddress();
        String hostAddress;
        String inetSocketAddressHostName;
        // An unresolved socket has no InetAddress, so the resolved host stays null and later
        // prints as <unresolved>.
        if (inetAddress != null && (hostAddress = inetAddress.getHostAddress()) != null)
        {
            inetSocketAddressHostName = HostUtils.canonicalHost(hostAddress);
        } else
        {
            inetSocketAddressHostName = null;
        }

        // IPv6 literals are written in brackets
        if (StringExtensionsKt.containsChar(host, ':'))
        {
            builder.append("[").append(host).append("]");
        } else
        {
            builder.append(host);
        }
        // The URL port is shown when it differs from the socket port, or when the socket resolves
        // to the same host and no socket address will follow; a host that resolves to itself on
        // the same port prints as host:port alone.
        if (url.port != this.socketAddress.getPort() || host.equals(inetSocketAddressHostName))
        {
            builder.append(":").append(url.port);
        }
        if (!host.equals(inetSocketAddressHostName))
        {
            // A null proxy or Proxy.NO_PROXY counts as a direct connection and is written with "
            // at ".
            if (this.proxy == null || this.proxy.equals(Proxy.NO_PROXY))
            {
                builder.append(" at ");
            } else
            {
                builder.append(" via proxy ");
            }
            if (inetSocketAddressHostName == null)
            {
                builder.append("<unresolved>");
            } else if (StringExtensionsKt.containsChar(inetSocketAddressHostName, ':'))
            {
                builder.append("[").append(inetSocketAddressHostName).append("]");
            } else
            {
                builder.append(inetSocketAddressHostName);
            }
            builder.append(":").append(this.socketAddress.getPort());
        }

        return builder.toString();
    }
}
