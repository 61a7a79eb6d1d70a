/*
 * Builds a nested DER sequence tree from the record's fields. The root holds seven elements in
 * fixed order: issuer or serial number, then sequences of octet strings for certificates,
 * signature, revocations, nonce and digest, then a sequence of signer entries. Each entry is
 * itself a sequence of cert paths, signature paths and extra certs, followed by one octet string
 * of signature bytes. Every sequence built here has bodyLength set to -1 straight after
 * construction.
 */
package unnamed;

public final class SignedDataRecord
  extends Asn1Object
{
  public byte[] digest;
  public byte[][] certificates;
  public IssuerIdentifier issuer;
  public byte[] nonce;
  public byte[] signature;
  public SerialNumber serialNumber;
  public byte[][] revocations;
  public SignerEntry[] signerInfos;

  @Override
  public final Asn1Primitive toAsn1Primitive()
  {
    SignerEntry[] entries = signerInfos;
    Asn1Vector root = new Asn1Vector(0, false);
    Asn1Primitive first = issuer;
    // issuer takes precedence; serialNumber is used only when issuer is null.
    root.add(first == null ? serialNumber : first);
    Asn1Vector certificateVector = new Asn1Vector(0, false);
    // An empty array still adds an empty sequence, so the root keeps all seven positions. A null
    // array throws here.
    for (int i = 0; i < certificates.length; i++) {
      certificateVector.add(new DerOctetString2(certificates[i]));
    }
    DerSequence certificateSequence = new DerSequence(certificateVector, 0);
    certificateSequence.bodyLength = -1;
    root.add(certificateSequence);
    Asn1Vector signatureVector = new Asn1Vector(0, false);
    // A single value is still wrapped in its own one-element sequence, and nonce and digest are
    // wrapped the same way.
    signatureVector.add(new DerOctetString2(signature));
    DerSequence signatureSequence = new DerSequence(signatureVector, 0);
    signatureSequence.bodyLength = -1;
    root.add(signatureSequence);
    Asn1Vector revocationVector = new Asn1Vector(0, false);
    for (int j = 0; j < revocations.length; j++) {
      revocationVector.add(new DerOctetString2(revocations[j]));
    }
    DerSequence revocationSequence = new DerSequence(revocationVector, 0);
    revocationSequence.bodyLength = -1;
    root.add(revocationSequence);
    Asn1Vector nonceVector = new Asn1Vector(0, false);
    nonceVector.add(new DerOctetString2(nonce));
    DerSequence nonceSequence = new DerSequence(nonceVector, 0);
    nonceSequence.bodyLength = -1;
    root.add(nonceSequence);
    Asn1Vector digestVector = new Asn1Vector(0, false);
    digestVector.add(new DerOctetString2(digest));
    DerSequence digestSequence = new DerSequence(digestVector, 0);
    digestSequence.bodyLength = -1;
    root.add(digestSequence);
    Asn1Vector entryVector = new Asn1Vector(0, false);
    // Inside each entry the order is cert paths, signature paths, extra certs, then the raw
    // signature octet string.
    for (int k = 0; k < entries.length; k++)
    {
      Asn1Vector entryFields = new Asn1Vector(0, false);

      // The cert paths are converted into a three-level byte array, and each row becomes its own
      // sequence. Two rows of 3 and 1 items give an outer sequence holding sequences of 3 and 1
      // octet strings.
      byte[][][] certPaths = DriverUtils.nestedBytes3(entries[k].certPaths);
      Asn1Vector certPathVector = new Asn1Vector(0, false);
      for (int j = 0; j < certPaths.length; j++)
      {
        Asn1Vector rowVector = new Asn1Vector(0, false);
        for (int m = 0; m < certPaths[j].length; m++) {
          rowVector.add(new DerOctetString2(certPaths[j][m]));
        }
        DerSequence rowSequence = new DerSequence(rowVector, 0);
        rowSequence.bodyLength = -1;
        certPathVector.add(rowSequence);
      }
      DerSequence certPathSequence = new DerSequence(certPathVector, 0);
      certPathSequence.bodyLength = -1;
      entryFields.add(certPathSequence);

      byte[][][] signaturePaths = DriverUtils.nestedBytes3(entries[k].signaturePaths);
      Asn1Vector signaturePathVector = new Asn1Vector(0, false);
      for (int j = 0; j < signaturePaths.length; j++)
      {
        Asn1Vector rowVector = new Asn1Vector(0, false);
        for (int m = 0; m < signaturePaths[j].length; m++) {
          rowVector.add(new DerOctetString2(signaturePaths[j][m]));
        }
        DerSequence rowSequence = new DerSequence(rowVector, 0);
        rowSequence.bodyLength = -1;
        signaturePathVector.add(rowSequence);
      }
      DerSequence signaturePathSequence = new DerSequence(signaturePathVector, 0);
      signaturePathSequence.bodyLength = -1;
      entryFields.add(signaturePathSequence);

      byte[][] extraCerts = DriverUtils.nestedBytes2(entries[k].extraCerts);
      Asn1Vector extraCertVector = new Asn1Vector(0, false);
      for (int n = 0; n < extraCerts.length; n++) {
        extraCertVector.add(new DerOctetString2(extraCerts[n]));
      }
      DerSequence extraCertSequence = new DerSequence(extraCertVector, 0);
      extraCertSequence.bodyLength = -1;
      entryFields.add(extraCertSequence);
      // Unlike the other fields, the signature bytes are flattened into one octet string and added
      // directly, not wrapped in a sequence.
      entryFields.add(new DerOctetString2(DriverUtils.flatBytes(entries[k].signatureBytes)));
      DerSequence entrySequence = new DerSequence(entryFields, 0);
      entrySequence.bodyLength = -1;
      entryVector.add(entrySequence);
    }
    DerSequence entriesSequence = new DerSequence(entryVector, 0);
    entriesSequence.bodyLength = -1;
    root.add(entriesSequence);
    DerSequence result = new DerSequence(root, 0);
    result.bodyLength = -1;
    return result;
  }
}
