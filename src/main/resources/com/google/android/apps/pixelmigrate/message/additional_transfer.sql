-- Additional message data (Ios__support_additional_message_data), run after transfer_v2.sql;
-- the restore then adds the reactions and pinned conversations. Every line that starts with two
-- dashes is dropped before the script runs, and statements are split on the semicolon.
-- guess: no file holds this script; it carries the message subject lines and the names given to
-- group conversations, which transfer_v2.sql leaves out.
UPDATE messages_backup
SET mms_subject = (SELECT M.subject FROM message AS M WHERE M.rowid = messages_backup._id)
WHERE EXISTS (
  SELECT 1 FROM message AS M
  WHERE M.rowid = messages_backup._id AND LENGTH(M.subject) > 0);
UPDATE conversations_backup
SET name = (
  SELECT MAX(C.display_name)
  FROM normalized_chat AS NC
  JOIN chat AS C ON C.rowid = NC.chat_id
  WHERE NC.conversation_id = conversations_backup._id AND LENGTH(C.display_name) > 0)
WHERE conversation_type = 2;
