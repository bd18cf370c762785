/*
 * Realm schema migration step that the constructor binds to a DynamicRealm and a variant, after
 * which apply runs once for each object it is given. Variants 0 to 2 turn entries of an image list
 * into LanvofenAttachmentRO objects of type image. Variants 4, 5 and the default turn entries of a
 * PDF list into objects of type pdf. Each of these appends the new objects to the object's
 * attachments list and then updates attachmentCount. Variant 3 creates no attachments and stores a
 * count of matching answers instead.
 */
package app.elledor.sync;

import kotlin.jvm.internal.Intrinsics;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;

/**
 * Schema migration step that copies the image and PDF entries of an object into its
 * attachments list; the variant selects which source list is migrated.
 */
public final class AttachmentsMigration implements RealmObjectSchema.Function {

    /**
     * The counter i is declared once and used only by whichever branch runs, so every copy loop
     * starts at index 0.
     */
    @Override
    public final void apply(DynamicRealmObject obj) {
        int i = 0;
        switch (variant) {
            case 0: {
                // Fails before any object is touched if the bound realm is null; every branch
                // repeats this check.
                Intrinsics.checkNotNullParameter(realm, "$realm");
                final RealmList<DynamicRealmObject> lanvofenImageList = obj.getList("lanvofenImageList");
                // The size is read once; the loop only appends to attachments, a different list,
                // so the source list's size stays fixed.
                int sz = lanvofenImageList.size();
                while (i < sz) {
                    // Null entries are skipped and create nothing.
                    if (lanvofenImageList.get(i) != null) {
                        // Any exception for one entry is printed and the loop moves on to the next
                        // index. If a setter throws after createObject, the new attachment stays
                        // in the Realm but is not added to attachments.
                        try {
                            // Each entry becomes a LanvofenAttachmentRO whose primary key is the
                            // entry's url (or pdfFile).
                            DynamicRealmObject attachment = realm.createObject("LanvofenAttachmentRO", lanvofenImageList.get(i).getString("url"));
                            attachment.setString("type", "image");
                            // The stored long index is narrowed to int by the cast.
                            attachment.setInt("index", (int) lanvofenImageList.get(i).getLong("index"));

                            obj.getList("attachments").add(attachment);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    i++;
                }

                // The count comes from imageCount, not from how many entries were copied;
                // imageCount 4 with one null entry still gives 4.
                obj.set("attachmentCount", (int) obj.getLong("imageCount"));
                // Only the image variants 0 to 2 set this flag; the PDF variants and variant 3
                // leave it as it is.
                obj.set("attachmentsUploaded", true);
                return;
            }
            // Behaves exactly like variant 0.
            case 1: {
                Intrinsics.checkNotNullParameter(realm, "$realm");
                final RealmList<DynamicRealmObject> lanvofenImageList = obj.getList("lanvofenImageList");
                int sz = lanvofenImageList.size();
                while (i < sz) {
                    if (lanvofenImageList.get(i) != null) {
                        try {
                            DynamicRealmObject attachment = realm.createObject("LanvofenAttachmentRO", lanvofenImageList.get(i).getString("url"));
                            attachment.setString("type", "image");
                            attachment.setInt("index", (int) lanvofenImageList.get(i).getLong("index"));

                            obj.getList("attachments").add(attachment);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    i++;
                }

                obj.set("attachmentCount", (int) obj.getLong("imageCount"));
                obj.set("attachmentsUploaded", true);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(realm, "$realm");
                // Reads the list named images instead of lanvofenImageList; otherwise it copies
                // entries the same way.
                final RealmList<DynamicRealmObject> images = obj.getList("images");
                int sz = images.size();
                while (i < sz) {
                    if (images.get(i) != null) {
                        try {
                            DynamicRealmObject attachment = realm.createObject("LanvofenAttachmentRO", images.get(i).getString("url"));
                            attachment.setString("type", "image");
                            attachment.setInt("index", (int) images.get(i).getLong("index"));

                            obj.getList("attachments").add(attachment);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    i++;
                }

                // The count is the final size of attachments, including any entries present
                // beforehand; an empty list with 3 entries, one of which fails, gives 2.
                obj.set("attachmentCount", obj.getList("attachments").size());
                obj.set("attachmentsUploaded", true);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(realm, "$realm");
                // The long id is cast to int for the query below.
                long id = obj.getLong("id");

                // Counts the LanvofenAnswerRO rows whose chatroom link has this object's id and
                // whose state is 0.
                RealmQuery it = realm.where("LanvofenAnswerRO");
                it.equalTo("chatroom.id", (int) id);
                it.equalTo("state", 0);
                int totalResponses = (int) it.count();

                obj.setInt("totalResponseCount", totalResponses);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(realm, "$realm");
                final RealmList<DynamicRealmObject> lanvofenPdfList = obj.getList("lanvofenPDFList");
                int sz = lanvofenPdfList.size();
                while (i < sz) {
                    if (lanvofenPdfList.get(i) != null) {
                        try {
                            DynamicRealmObject attachment = realm.createObject("LanvofenAttachmentRO", lanvofenPdfList.get(i).getString("pdfFile"));
                            attachment.setString("type", "pdf");
                            attachment.setInt("index", (int) lanvofenPdfList.get(i).getLong("index"));
                            // The PDF variants also copy the folder path and the local file path
                            // from the source entry.
                            attachment.setString("awsFolderPath", lanvofenPdfList.get(i).getString("awsFolderPath"));
                            attachment.setString("localFilePath", lanvofenPdfList.get(i).getString("localFilePath"));

                            obj.getList("attachments").add(attachment);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    i++;
                }

                // Adds to whatever attachmentCount already holds; 3 images followed by a pdfCount
                // of 2 gives 5.
                int updatedAttachmentCount = (int) obj.getLong("attachmentCount") + (int) obj.getLong("pdfCount");
                obj.set("attachmentCount", updatedAttachmentCount);
                return;
            }
            // Behaves exactly like variant 4.
            case 5: {
                Intrinsics.checkNotNullParameter(realm, "$realm");
                final RealmList<DynamicRealmObject> lanvofenPdfList = obj.getList("lanvofenPDFList");
                int sz = lanvofenPdfList.size();
                while (i < sz) {
                    if (lanvofenPdfList.get(i) != null) {
                        try {
                            DynamicRealmObject attachment = realm.createObject("LanvofenAttachmentRO", lanvofenPdfList.get(i).getString("pdfFile"));
                            attachment.setString("type", "pdf");
                            attachment.setInt("index", (int) lanvofenPdfList.get(i).getLong("index"));
                            attachment.setString("awsFolderPath", lanvofenPdfList.get(i).getString("awsFolderPath"));
                            attachment.setString("localFilePath", lanvofenPdfList.get(i).getString("localFilePath"));

                            obj.getList("attachments").add(attachment);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    i++;
                }

                int updatedAttachmentCount = (int) obj.getLong("attachmentCount") + (int) obj.getLong("pdfCount");
                obj.set("attachmentCount", updatedAttachmentCount);
                return;
            }
            // Handles every variant outside 0 to 5 and reads the list named pdf.
            default: {
                Intrinsics.checkNotNullParameter(realm, "$realm");
                final RealmList<DynamicRealmObject> pdfList = obj.getList("pdf");
                int sz = pdfList.size();
                while (i < sz) {
                    if (pdfList.get(i) != null) {
                        try {
                            DynamicRealmObject attachment = realm.createObject("LanvofenAttachmentRO", pdfList.get(i).getString("pdfFile"));
                            attachment.setString("type", "pdf");
                            attachment.setInt("index", (int) pdfList.get(i).getLong("index"));
                            attachment.setString("awsFolderPath", pdfList.get(i).getString("awsFolderPath"));
                            attachment.setString("localFilePath", pdfList.get(i).getString("localFilePath"));

                            obj.getList("attachments").add(attachment);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    i++;
                }

                // As in variant 2, the count is the attachments list size after copying;
                // attachmentsUploaded is not set here.
                obj.set("attachmentCount", obj.getList("attachments").size());
            }
        }
    }

    /**
     * Used for createObject and where queries; the object being migrated is passed to apply
     * instead.
     */
    public final DynamicRealm realm;
    /**
     * Picks the branch in apply; it cannot change after construction.
     */
    public final int variant;

    public AttachmentsMigration(DynamicRealm realm, int n) {
        this.variant = n;
        this.realm = realm;
    }
}
