-- Sweeps what the restore leaves without content, before it counts messages_backup: messages
-- with no part (no text, no attachment, or only attachments whose files were missing), then
-- conversations with no message left, then participants that no conversation or message names.
-- Parts, reactions, pins and conversation participants go with their message or conversation
-- (ON DELETE CASCADE). Every line that starts with two dashes is dropped before the script runs,
-- and statements are split on the semicolon.
-- guess: no file holds this script; it is written from what the restore runs before and after it.
DELETE FROM messages_backup
WHERE NOT EXISTS (SELECT 1 FROM parts_backup AS P WHERE P.message_id = messages_backup._id);
DELETE FROM conversations_backup
WHERE NOT EXISTS (SELECT 1 FROM messages_backup AS M WHERE M.conversation_id = conversations_backup._id);
DELETE FROM participants_backup
WHERE is_self = 0
  AND NOT EXISTS (
    SELECT 1 FROM conversation_participants_backup AS CP
    WHERE CP.participant_id = participants_backup._id)
  AND NOT EXISTS (
    SELECT 1 FROM messages_backup AS M
    WHERE M.sender_participant_id = participants_backup._id);
