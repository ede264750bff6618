#!/usr/bin/env python3
"""Builds src/main/assets/database/field_rocket.db, the database Room copies on first start
(createFromAsset): the tables and indexes of GardaLixDatabase_Impl.createAllTables, its identity hash
in room_master_table and user_version 1, no rows. Run it again after a change of the schema."""
import os, re, sqlite3

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
src = open('src/main/java/com/gardalix/data/db/GardaLixDatabase_Impl.java').read()
create = src[src.index('public void createAllTables'):src.index('public void dropAllTables')]
version = re.search(r'new RoomOpenHelper\.Delegate\((\d+)\)', src).group(1)
out = 'src/main/assets/database/field_rocket.db'
os.makedirs(os.path.dirname(out), exist_ok=True)
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
db.execute('PRAGMA page_size=512')
for sql in re.findall(r'db\.execSQL\("((?:[^"\\]|\\.)*)"\)', create):
    db.execute(bytes(sql, 'utf-8').decode('unicode_escape'))
db.execute(f'PRAGMA user_version={version}')
db.commit()
db.close()
