// Stand-in for a shortened type of the ipinfo device SDK: the network details of a connection.
package kotlin.jvm;

public abstract class a {
}
