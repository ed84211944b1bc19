// Stand-in for kotlinx-io's shortened stream source (b): a source over an input stream.
package kotlinx.io

import java.io.InputStream

class b(@JvmField val stream: InputStream)
