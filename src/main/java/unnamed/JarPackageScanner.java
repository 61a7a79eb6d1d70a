/*
 * Lists the file names that sit directly under one folder inside a jar, taking both the jar and
 * the folder from a URL.
 */
package unnamed;

import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class JarPackageScanner extends ClassPathScanner {

	private final String entryPrefix;
	private final JarFile jarFile;

	public JarPackageScanner(URL url) {
		try {
			String s = url.getPath();

			// Example: a path ending in b.jar!/com/x/ gives the prefix com/x/; with no "!/" the
			// whole path becomes the prefix.
			int i = s.lastIndexOf( "!/" );
			if( i >= 0 ) {
				s = s.substring( i +2 );
			}

			this.entryPrefix = s;

			// Any other scheme is replaced by jar and the rest is kept, so file:/a/b.jar!/p
			// becomes jar:/a/b.jar!/p and opens as a JarURLConnection.
			if( ! url.getProtocol().equals( "jar" )) {

				s = url.toString();
				i = s.indexOf( ":" );
				if( i != -1 ) {
					s = s.substring( i );
					s = "jar"+ s;

					URL url2 = new URL( s );

					url = url2;
				}
			}

			JarURLConnection connection = (JarURLConnection) url.openConnection();

			this.jarFile = connection.getJarFile();
		}
		catch( Exception e ) {
			if( DEBUG ) {
				System.err.println( "icurb jar error: "+ e );
			}
			throw new IllegalArgumentException( "jar error: "+ e.getMessage() );
		}
	}

	@Override
	public final void listEntries(final EntryConsumer consumer) {
		final String prefix = this.entryPrefix;
		try {
			final Enumeration<JarEntry> enumeration = this.jarFile.entries();
			while( enumeration.hasMoreElements() ) {
				final JarEntry entry = enumeration.nextElement();
				if( entry.isDirectory() ) continue;

				final String s0 = entry.getName();
				if( s0.startsWith( prefix )) {
					String s = s0.substring( prefix.length() );

					// only entries directly under the prefix, not in subfolders
					final int k = s.lastIndexOf( '/' );
					// A k of 0 means the remainder starts with a slash, as when the prefix lacks
					// one, and that slash is cut off.
					if( k > 0 ) {
						continue;
					}
					if( k != -1 ) {
						s = s.substring( k +1 );
					}

					consumer.accept( s );
				}
			}
		}
		catch( Exception e ) {
			if( ClassPathScanner.DEBUG ) {
				System.err.println( "icurb jar error: "+ e );
			}
		}
	}
}
