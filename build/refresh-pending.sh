#!/bin/bash
# Usage: build/refresh-pending.sh [checkout dir]   (default: current dir)
# Recomputes build/pending.txt from scratch: starts with every first-commit source in the build, then
# repeatedly compiles and moves each file that has a compile error onto the list, until the build compiles.
# Prints the iterations; logs in /tmp/refresh-<dirname>-N.log. Takes 5-10 minutes.
set -u
cd "${1:-.}"
tag=$(basename "$PWD")
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx3g}"
head -1 build/pending.txt > /tmp/pending-header-$tag
cp /tmp/pending-header-$tag build/pending.txt
for i in $(seq 1 40); do
  # remove the app's own compiled classes, so stale ones cannot satisfy a reference
  for root in src/main/java; do
    [ -d "$root" ] || continue
    for e in $(ls "$root"); do
      if [ "$e" = com ] || [ "$e" = org ] || [ "$e" = io ] || [ "$e" = cn ] || [ "$e" = net ] || [ "$e" = de ]; then
        for e2 in $(ls "$root/$e"); do rm -rf "target/classes/$e/$e2"; done
      else rm -rf "target/classes/$e"; fi
    done
  done
  mvn -q -B compile > /tmp/refresh-$tag-$i.log 2>&1
  if grep -q 'BUILD FAILURE\|ERROR' /tmp/refresh-$tag-$i.log; then
    bad=$(grep -oE 'target/gen/[^:]+\.(kt|java)' /tmp/refresh-$tag-$i.log | sed 's|target/gen/||' | sort -u)
    if [ -z "$bad" ]; then echo "iteration $i: failure not in a source file, see /tmp/refresh-$tag-$i.log"; exit 1; fi
    if echo "$bad" | grep -qvxF -f <(cd src/main/java && find . -name '*.kt' -o -name '*.java' | sed 's|^\./||'); then
      echo "iteration $i: errors in files outside src/main/java (stubs?), see /tmp/refresh-$tag-$i.log:"; echo "$bad" | grep -vxF -f <(cd src/main/java && find . -name '*.kt' -o -name '*.java' | sed 's|^\./||'); exit 1
    fi
    echo "iteration $i: $(echo "$bad" | wc -l) more files pending"
    { cat /tmp/pending-header-$tag; { tail -n +2 build/pending.txt; echo "$bad"; } | sort -u; } > /tmp/pending-new-$tag
    cp /tmp/pending-new-$tag build/pending.txt
  else
    echo "iteration $i: compiles; $(($(wc -l < build/pending.txt) - 1)) files pending"; exit 0
  fi
done
