-- Copies the iPhone's messages into the backup tables (schema 120). The iPhone's sms.db is
-- attached as "source": chat, handle, message, attachment and their join tables resolve there.
-- Every line that starts with two dashes is dropped before the script runs, and statements are
-- split on the semicolon, so neither stands inside a statement.
-- guess: no file holds this script; it is written from what the restore runs after it.
--
-- One conversation per iPhone chat, where chats of the same group (style 43, by group_id) or of
-- the same one-to-one address (by chat_identifier) share the conversation of the first of them.
-- The restore matches pinned chats and RCS groups against this table.
CREATE TEMP TABLE normalized_chat AS
SELECT
  C.rowid AS chat_id,
  C.chat_identifier,
  C.group_id,
  C.original_group_id,
  C.style,
  IFNULL((
    SELECT MIN(C2.rowid)
    FROM chat AS C2
    WHERE IIF(C2.style = 43, C2.group_id, C2.chat_identifier) = IIF(C.style = 43, C.group_id, C.chat_identifier)
  ), C.rowid) AS conversation_id
FROM chat AS C;
-- One participant per address: an address may have a handle for each service.
CREATE TEMP TABLE normalized_handle AS
SELECT
  H.rowid AS handle_id,
  H.id AS destination,
  (SELECT MIN(H2.rowid) FROM handle AS H2 WHERE H2.id = H.id) AS participant_id
FROM handle AS H;
-- The phone's own participant has _id 0 (handle rowids start at 1).
INSERT INTO participants_backup (_id, normalized_destination, send_destination, is_self)
SELECT 0, NULL, NULL, 1;
INSERT INTO participants_backup (_id, normalized_destination, send_destination, is_self)
SELECT participant_id, destination, destination, 0
FROM normalized_handle
GROUP BY participant_id;
-- conversation_type: 2 is a group conversation (as the restore's RCS group step reads it), 1 a
-- one-to-one conversation.
INSERT INTO conversations_backup (_id, conversation_type)
SELECT conversation_id, IIF(MIN(style) = 43, 2, 1)
FROM normalized_chat
GROUP BY conversation_id;
INSERT OR IGNORE INTO conversation_participants_backup (conversation_id, participant_id)
SELECT NC.conversation_id, NH.participant_id
FROM chat_handle_join AS CHJ
JOIN normalized_chat AS NC ON NC.chat_id = CHJ.chat_id
JOIN normalized_handle AS NH ON NH.handle_id = CHJ.handle_id;
INSERT OR IGNORE INTO conversation_participants_backup (conversation_id, participant_id)
SELECT _id, 0
FROM conversations_backup;
-- A message keeps its rowid as _id (the restore joins messages_backup._id to message.rowid).
-- Dates: nanoseconds since 2001-01-01 become milliseconds since 1970, as the restore's reaction
-- step computes them.
-- guess: message_status 1 is a sent message and 100 a received one, protocol 1 an MMS (with
-- attachments or in a group) and 0 an SMS, as in the Android Messaging app.
INSERT INTO messages_backup (
  _id, conversation_id, sender_participant_id, message_status, read,
  sent_timestamp, received_timestamp, protocol)
SELECT
  M.rowid,
  MIN(NC.conversation_id),
  IIF(M.is_from_me > 0, 0, NH.participant_id),
  IIF(M.is_from_me > 0, 1, 100),
  IIF(M.is_from_me > 0 OR M.is_read > 0, 1, 0),
  M.date / 1000000 + 978307200000,
  M.date / 1000000 + 978307200000,
  IIF(M.cache_has_attachments > 0 OR MIN(NC.style) = 43, 1, 0)
FROM message AS M
JOIN chat_message_join AS CMJ ON CMJ.message_id = M.rowid
JOIN normalized_chat AS NC ON NC.chat_id = CMJ.chat_id
LEFT JOIN normalized_handle AS NH ON NH.handle_id = M.handle_id
GROUP BY M.rowid;
-- An attachment becomes one part with the attachment's rowid as _id and its transfer_name as
-- file_name, on the first message that joins it; the restore copies it to the other messages
-- (forwarded messages), sizes it and sends its file. These parts go first, so that the text
-- parts below take ids above theirs.
-- guess: source 1 marks a part from an attachment and 0 one from the message text (the restore
-- writes 2 for text read from attributedBody).
INSERT INTO parts_backup (_id, message_id, content_type, source, file_name)
SELECT A.rowid, MIN(MA.message_id), IFNULL(A.mime_type, 'application/octet-stream'), 1, A.transfer_name
FROM attachment AS A
JOIN message_attachment_join AS MA ON MA.attachment_id = A.rowid
JOIN messages_backup AS MB ON MB._id = MA.message_id
WHERE A.transfer_name IS NOT NULL
GROUP BY A.rowid;
-- The text drops the object replacement characters (U+FFFC) that stand for attachments; text
-- made only of them adds no part, as in the restore's attributedBody step.
INSERT INTO parts_backup (message_id, content_type, source, text)
SELECT M.rowid, 'text/plain', 0, REPLACE(M.text, char(65532), '')
FROM message AS M
JOIN messages_backup AS MB ON MB._id = M.rowid
WHERE LENGTH(REPLACE(M.text, char(65532), '')) > 0
ORDER BY M.rowid;
