#!/usr/bin/env bash
# README's start: the stub feed server, then the app under Robolectric pointed at it.
set -euo pipefail
cd "$(dirname "$0")"
PORT="${PORT:-8089}"
mkdir -p target
java stubs/FeedServer.java "$PORT" > target/feed-server.log 2>&1 &
SERVER=$!
trap 'kill "$SERVER" 2>/dev/null || true' EXIT
until grep -q "FeedServer listening" target/feed-server.log; do
    kill -0 "$SERVER" 2>/dev/null || { cat target/feed-server.log; exit 1; }
    sleep 0.2
done
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dfapi.apiDomain="http://127.0.0.1:$PORT/" "$@"
