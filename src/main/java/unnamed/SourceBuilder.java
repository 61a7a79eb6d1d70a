/*
 * Builds an az9 from a mime type and a name, using "Any-Null" as the name when name is null or
 * empty. The body is attached only when both the result and body are non-null.
 */
package unnamed;

public final class SourceBuilder {

	public String mimeType;
	public final String name;
	public String body;

	public SourceBuilder(String mimeType, String name) {
		super();
		this.mimeType = mimeType;
		this.name = name;
		this.body = null;
	}

	public final az9 build() {
		String cp = this.name;
		az9 definit;
		if (cp == null || cp.length() == 0) {
			definit = az9.b("Any-Null", this.mimeType);
		} else {
			definit = az9.b(cp, this.mimeType);
		}

		if (definit != null && this.body != null) {
			definit.f(new t6a(this.body));
		}

		return definit;
	}
}
